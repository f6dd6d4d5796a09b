package com.fenvarix.lilliansnails;

import com.fenvarix.lilliansnails.IrisBookOnline.ScrollService;

/**
 * "Request a new Appt" from the booking chooser: the booking flow's service picker.
 */
public class Reservation extends ScrollService {
	@Override
	protected String defaultTitle() {
		return "Request an Appointment";
	}
}
