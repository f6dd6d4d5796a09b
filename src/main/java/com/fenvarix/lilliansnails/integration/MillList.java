/*
 * Lists the client's appointments from the server, reshapes each into the title, details and day
 * that the shared list screen and the tap handler read, and on a tap offers details or
 * rescheduling. Details hands the appointment to ApptDesc through a static field; rescheduling
 * opens BookingDateTime for a result and reloads the list when it comes back OK. With the
 * SHOW_CHECK_IN extra, the bottom bar starts a geofenced check-in.
 */
package com.fenvarix.lilliansnails.integration;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fenvarix.beaconlib.GeoFenceTracker;
import com.fenvarix.lilliansnails.ServerMethod;
import com.fenvarix.lilliansnails.IrisBookOnline.BookingDateTime;
import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.modules.ServerListActivity;
import com.google.android.gms.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The client's confirmed appointments. A row opens its details (ApptDesc) or reschedules it; with
 * SHOW_CHECK_IN the bar at the bottom checks the client in by hand.
 */
public class MillList extends ServerListActivity {

	/**
	 * Request code that lets onActivityResult tell a finished reschedule from other results.
	 */
	private static final int RESCHEDULE = 7;

	@Override
	protected String url() {
		return Globals.URL_SLC_APPTS;
	}

	@Override
	protected String defaultTitle() {
		return "My Appointments";
	}

	@Override
	protected String fetch() {
		return new ServerMethod().getSlcAppts(url(), Globals.loadPreferences(this, "slc_id"));
	}

	@Override
	protected JSONArray parse(String result) throws JSONException {
		JSONArray appointments = new JSONObject(result).getJSONArray("appointments");
		for (int i = 0; i < appointments.length(); i++) {
			JSONObject a = appointments.getJSONObject(i);
			// The raw date is copied to "day" before "date" is replaced by the shown line, because
			// onItemClicked needs the raw value; e.g. display_time "10:30 AM" and status
			// "Confirmed" give the date plus " 10:30 AM  (Confirmed)".
			a.put("title", a.getString("service_name") + " with " + a.getString("staff_name"))
					.put("day", a.getString("date"))
					.put("date", a.getString("date") + " " + a.getString("display_time") + "  (" + a.getString("status") + ")");
		}
		return appointments;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// super.onCreate has already started the load, since url() is not null; this only adds the
		// bar.
		if (getIntent().getBooleanExtra("SHOW_CHECK_IN", false)) {
			action.setText("Check In");
			action.setVisibility(View.VISIBLE);
			action.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					checkIn();
				}
			});
		}
	}

	/** A manual check-in: the tracker checks the client in once the device is near the salon. */
	void checkIn() {
		ArrayList<LatLng> salon = new ArrayList<>();
		try {
			// If either stored coordinate does not parse, the list stays empty and the tracker is
			// still enabled with it.
			salon.add(new LatLng(Double.parseDouble(Globals.getSalonLat(this)), Double.parseDouble(Globals.getSalonLng(this))));
		} catch (NumberFormatException e) {
			Globals.log(this, "no salon location");
		}
		GeoFenceTracker tracker = GeoFenceTracker.getInstance(this);
		tracker.showGpsNotEnabledDialog(true);
		tracker.enableCheckIn(true, salon, false, true, "" + Globals.SALON_ID, Globals.loadPreferences(this, "slc_id"),
				Globals.loadPreferences(this, "client_id"));
		Globals.startTracking(this, tracker);
	}

	@Override
	protected void onItemClicked(final JSONObject appt) {
		final MillObj obj;
		try {
			// start_time must be 24-hour "HH:mm", e.g. "14:30", to match the pattern; any missing
			// key or bad format is logged and no dialog appears.
			String when = appt.getString("day") + " " + appt.getString("start_time");
			obj = new MillObj(appt.getString("service_name"), appt.getString("day") + " " + appt.getString("display_time"),
					appt.getString("staff_name"), new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(when),
					appt.getString("staff_id"), appt.getString("service_id"));
		} catch (Exception e) {
			Globals.log(this, "appointment: " + e);
			return;
		}
		new AlertDialog.Builder(this).setTitle(obj.apptService).setItems(new CharSequence[]{"Details", "Reschedule"},
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (which == 0) {
							ApptDesc.obj = obj;
							startActivity(new Intent(MillList.this, ApptDesc.class));
						} else {
							startActivityForResult(new Intent(MillList.this, BookingDateTime.class).putExtra("isToReschedule", true)
									.putExtra("millObj", obj), RESCHEDULE);
						}
					}
				}).show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a reschedule that ended with RESULT_OK refreshes the list.
		if (requestCode == RESCHEDULE && resultCode == RESULT_OK) {
			reload();
		}
	}
}
