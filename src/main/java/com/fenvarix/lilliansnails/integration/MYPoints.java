/*
 * Shows one row with the signed-in client's loyalty points, posted for with the client_id and
 * slc_id kept in preferences.
 */
package com.fenvarix.lilliansnails.integration;

import com.fenvarix.lilliansnails.ServerMethod;
import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.modules.ServerListActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The signed-in client's loyalty points, from the salon server's account figures.
 */
public class MYPoints extends ServerListActivity {

	@Override
	protected String url() {
		return Globals.MY_ACCOUNT;
	}

	@Override
	protected String defaultTitle() {
		return "My Points";
	}

	@Override
	protected String fetch() {
		return ServerMethod.postForm(url(), "client_id", Globals.loadPreferences(this, "client_id"), "slc_id", Globals.loadPreferences(this, "slc_id"));
	}

	@Override
	protected JSONArray parse(String result) throws JSONException {
		// Load clears rows before calling parse, so this row is the only one; a missing
		// "loyalty_points" throws, which Load logs, leaving the empty view.
		addRow("Your Loyalty Points : " + new JSONObject(result).getString("loyalty_points"), "", null);
		return new JSONArray();
	}
}
