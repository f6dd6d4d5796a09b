/*
 * Lists the prescriptions already held in the static presc_list, with no request, since url()
 * stays null.
 */
package com.fenvarix.lilliansnails.integration;

import android.os.Bundle;

import com.fenvarix.lilliansnails.modules.ServerListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The client's prescriptions that MyAccount has just loaded into presc_list.
 */
public class Prescriptions extends ServerListActivity {

	public static List<PrescObj> presc_list = new ArrayList<>();

	@Override
	protected String defaultTitle() {
		return "Prescriptions";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		for (PrescObj p : presc_list) {
			// Each row reads "stylist - created" over the note and status; with no target, tapping
			// does nothing.
			addRow(p.getStylist() + " - " + p.getCreated(), p.getNote() + "\n" + p.getStatus(), null);
		}
		showItems();
	}
}
