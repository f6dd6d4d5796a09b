package com.fenvarix.lilliansnails.integration;

import java.io.Serializable;
import java.util.Date;

/**
 * One of the client's confirmed appointments, as MillList shows it and ApptDesc and the
 * reschedule flow of BookingDateTime read it.
 */
public class MillObj implements Serializable {
	String apptService, apptDate, empName;
	Date date;
	private final String staff_id, service_id;

	public MillObj(String apptService, String apptDate, String empName, Date date, String staff_id, String service_id) {
		this.apptService = apptService;
		this.apptDate = apptDate;
		this.empName = empName;
		this.date = date;
		this.staff_id = staff_id;
		this.service_id = service_id;
	}

	public String getStaff_id() {
		return staff_id;
	}

	public String getService_id() {
		return service_id;
	}
}
