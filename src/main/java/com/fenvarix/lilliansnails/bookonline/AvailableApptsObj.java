/*
 * Holds one bookable slot as twelve string fields behind plain getters and setters, with no logic
 * of its own. Values are stored exactly as passed in, with no parsing, trimming or checking.
 * Price, date and times therefore stay text, and callers must convert them themselves.
 */
package com.fenvarix.lilliansnails.bookonline;

/**
 * One slot of a bookable choice from fetch-slots: the service and staff member (names and ids),
 * price, date, start and end as sent and as shown, duration and the choice it belongs to.
 */
public class AvailableApptsObj {
    /**
     * Every field starts null and stays null until its setter runs, so a getter returns null for
     * anything a caller never set.
     */
    private String service, iservid, employee, iempid, nprice, ddate, nstartlen, nfinishlen, cmstarttime, cmfinishtime, ngaplen, nchoiceno;

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getIservid() {
        return iservid;
    }

    public void setIservid(String iservid) {
        this.iservid = iservid;
    }

    public String getEmployee() {
        return employee;
    }

    public void setEmployee(String employee) {
        this.employee = employee;
    }

    public String getIempid() {
        return iempid;
    }

    public void setIempid(String iempid) {
        this.iempid = iempid;
    }

    public String getNprice() {
        return nprice;
    }

    public void setNprice(String nprice) {
        this.nprice = nprice;
    }

    public String getDdate() {
        return ddate;
    }

    public void setDdate(String ddate) {
        this.ddate = ddate;
    }

    public String getNstartlen() {
        return nstartlen;
    }

    public void setNstartlen(String nstartlen) {
        this.nstartlen = nstartlen;
    }

    public String getNfinishlen() {
        return nfinishlen;
    }

    public void setNfinishlen(String nfinishlen) {
        this.nfinishlen = nfinishlen;
    }

    public String getCmstarttime() {
        return cmstarttime;
    }

    public void setCmstarttime(String cmstarttime) {
        this.cmstarttime = cmstarttime;
    }

    /**
     * cmfinishtime, ngaplen and nchoiceno have setters but no getters, so once set they cannot be
     * read from outside this class.
     */
    public void setCmfinishtime(String cmfinishtime) {
        this.cmfinishtime = cmfinishtime;
    }

    public void setNgaplen(String ngaplen) {
        this.ngaplen = ngaplen;
    }

    public void setNchoiceno(String nchoiceno) {
        this.nchoiceno = nchoiceno;
    }
}
