/*
 * Holds one opening as six strings, each null until set. AvailableApptList reads every field
 * except appt_id when it builds its rows.
 */
package com.fenvarix.lilliansnails.appointments;

/**
 * A last-minute opening of the salon.
 */
public class AvailableApptObj {
	/**
	 * Date and time stay separate strings; the list joins them with one space.
	 */
	private String appt_id, date, time, service, with, notes;

	public String getAppt_id() {
		return appt_id;
	}

	public void setAppt_id(String appt_id) {
		this.appt_id = appt_id;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

	public String getWith() {
		return with;
	}

	public void setWith(String with) {
		this.with = with;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}
}
