package com.fenvarix.lilliansnails.integration;

import android.content.Intent;
import android.os.Bundle;

import com.fenvarix.lilliansnails.ServerMethod;
import com.fenvarix.lilliansnails.SpaHome;
import com.fenvarix.lilliansnails.appointments.AppointmentList;
import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.modules.ServerListActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The signed-in client's account hub, where sign-in leads: their appointments, appointment
 * requests, account figures and check-in. Opening it refreshes the figures that MyAccount shows.
 */
public class ConfirmAppts extends ServerListActivity {
	/** The client's appointments come from the salon software (mill/biz) rather than app requests. */
	public static boolean isMillorBiz;
	/** Set true by the appointment fetches when the client has appointments. */
	public static boolean ApptisEmpty;
	public static int clientId;
	public static String client_slcid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A sign-in from an earlier run left only the stored ids; MyAccount's prescriptions read clientId.
		clientId = Integer.parseInt(Globals.loadPreferences(this, "client_id"));
		client_slcid = Globals.loadPreferences(this, "slc_id");
		super.onCreate(savedInstanceState);
	}

	@Override
	protected String url() {
		return Globals.MY_ACCOUNT;
	}

	@Override
	protected String defaultTitle() {
		return "My Account";
	}

	@Override
	protected String fetch() {
		return ServerMethod.postForm(url(), "client_id", Globals.loadPreferences(this, "client_id"), "slc_id", Globals.loadPreferences(this, "slc_id"));
	}

	@Override
	protected JSONArray parse(String result) throws JSONException {
		try {
			JSONObject account = new JSONObject(result);
			StringBuilder receipt = new StringBuilder();
			JSONObject last = account.getJSONObject("last_receipt");
			JSONArray lines = last.getJSONArray("items");
			receipt.append(last.getString("date"));
			for (int i = 0; i < lines.length(); i++) {
				receipt.append('\n').append(lines.getJSONObject(i).getString("name")).append("  $").append(lines.getJSONObject(i).getString("price"));
			}
			receipt.append("\nTotal  $").append(last.getString("total"));
			new LastReceiptDB(this).save(account.getString("gcbal"), account.getString("loyalty_points"), account.getString("tender"), receipt.toString());
		} catch (JSONException e) {
			Globals.log(this, "account figures: " + e);
		}
		addRow("My Appointments", ApptisEmpty ? "You have upcoming appointments" : "", isMillorBiz ? MillList.class : AppointmentList.class);
		// The hub is what starts CheckAllAppts and MyAccount.
		addRow("Appointment Requests", "Confirmed appointments and pending requests", CheckAllAppts.class);
		addRow("My Account", "Gift card balance, loyalty points, last receipt and prescriptions", MyAccount.class);
		// Joins SpaHome.checkIn: the client's appointments with the manual check-in.
		addRow("Check In", "Check in for your appointment at the salon", SpaHome.class);
		return new JSONArray();
	}

	@Override
	protected void onItemClicked(JSONObject item) {
		if (item.opt("target") == MillList.class) {
			startActivity(new Intent(this, MillList.class).putExtra("title", "My Confirmed Appointments"));
		} else if (item.opt("target") == SpaHome.class) {
			((SpaHome) SpaHome.ctx).checkIn();
		} else {
			super.onItemClicked(item);
		}
	}
}
