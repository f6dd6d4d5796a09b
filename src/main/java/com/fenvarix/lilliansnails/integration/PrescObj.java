/*
 * Holds one prescription's fields as strings, filled one by one through setters; Prescriptions
 * reads the stylist, created time, note and status to build its rows.
 */
package com.fenvarix.lilliansnails.integration;

/**
 * A prescription that the client's stylist wrote down.
 */
public class PrescObj {
	/**
	 * Every field starts null and stays so until its setter runs; nothing here checks or converts
	 * the values.
	 */
	private String id, staff_id, guest, stylist, note, status, read, slc_id, created;

	public void setId(String id) {
		this.id = id;
	}

	public void setStaff_id(String staff_id) {
		this.staff_id = staff_id;
	}

	public void setGuest(String guest) {
		this.guest = guest;
	}

	public String getGuest() {
		return guest;
	}

	public void setStylist(String stylist) {
		this.stylist = stylist;
	}

	public String getStylist() {
		return stylist;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getNote() {
		return note;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatus() {
		return status;
	}

	public void setRead(String read) {
		this.read = read;
	}

	public void setSlc_id(String slc_id) {
		this.slc_id = slc_id;
	}

	public void setCreated(String created) {
		this.created = created;
	}

	public String getCreated() {
		return created;
	}
}
