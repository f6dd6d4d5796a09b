/*
 * Lists the last-minute openings already in availableApt and downloads nothing. onCreate turns
 * each opening into a row of service, staff with optional notes, and date with time.
 */
package com.fenvarix.lilliansnails.appointments;

import android.os.Bundle;

import com.fenvarix.lilliansnails.modules.ServerListActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The salon's last-minute openings that its caller has just loaded into availableApt.
 */
public class AvailableApptList extends ServerListActivity {

	/**
	 * Must be filled before the screen starts, since onCreate reads it only once.
	 */
	public static List<AvailableApptObj> availableApt = new ArrayList<>();

	@Override
	protected String defaultTitle() {
		return "Last Minute Appts";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			for (AvailableApptObj appt : availableApt) {
				// With staff "Stylist A" and empty notes the description is "with Stylist A";
				// non-empty notes go on a second line.
				rows.add(new JSONObject().put("title", appt.getService()).put("description", "with " + appt.getWith()
						+ (appt.getNotes().isEmpty() ? "" : "\n" + appt.getNotes())).put("date", appt.getDate() + " " + appt.getTime()));
			}
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		showItems();
	}
}
