/*
 * Shows the salon's staff from one of two sources. When staff2List already holds members, url()
 * returns null and onCreate turns each member into a row. When it is empty, url() returns the
 * staff URL, and parse() maps the downloaded array through the same row() shape of title,
 * description and image.
 */
package com.fenvarix.lilliansnails;

import android.os.Bundle;

import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.modules.ServerListActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The salon's staff: the list that SpaHome's staff download hands over in staff2List, or, when
 * opened from a staff module, the staff list from the salon server.
 */
public class Staff2List extends ServerListActivity {

	public static List<Staff2Obj> staff2List = new ArrayList<>();

	@Override
	protected String url() {
		// An empty list is what selects the server download; StaffProduct clears it to force one.
		return staff2List.isEmpty() ? Globals.STAFF2_URL : null;
	}

	@Override
	protected String defaultTitle() {
		return "Staff";
	}

	@Override
	protected JSONArray parse(String result) throws JSONException {
		// The response must be a bare JSON array, and each member must carry name, designation and
		// image.
		JSONArray staff = new JSONArray(result);
		JSONArray rows = new JSONArray();
		for (int i = 0; i < staff.length(); i++) {
			JSONObject member = staff.getJSONObject(i);
			rows.put(row(member.getString("name"), member.getString("designation"), member.getString("image")));
		}
		return rows;
	}

	private static JSONObject row(String name, String designation, String image) throws JSONException {
		return new JSONObject().put("title", name).put("description", designation).put("image", image);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			for (Staff2Obj member : staff2List) {
				// When staff2List is empty this adds nothing, and the downloaded rows come through
				// parse instead.
				rows.add(row(member.getName(), member.getDesignation(), member.getImage()));
			}
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		showItems();
	}
}
