/*
 * Fetches the family members of the client whose id is saved under the "client_id" preference and
 * replaces Globals.relationsMemberList with them on the background thread. When quiet is false,
 * onPostExecute then shows a chooser on the main thread. Picking a name overwrites the "client_id"
 * and "name" preferences with that member's, so later requests that read those preferences act for
 * the member.
 */
package com.fenvarix.lilliansnails.async;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;

import com.fenvarix.lilliansnails.ServerMethod;
import com.fenvarix.lilliansnails.constants.Globals;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Gets the list of the signed-in client's family members into Globals.relationsMemberList. With
 * quiet false (the booking screen's switch button) it then lets the user pick whom to book for,
 * and the picked member becomes the booking client.
 */
public class Gethelist extends AsyncTask<Void, Void, Void> {
	private final Context ctx;
	private final boolean quiet;

	public Gethelist(Context ctx, boolean quiet) {
		this.ctx = ctx;
		this.quiet = quiet;
	}

	@Override
	protected Void doInBackground(Void... voids) {
		String clientId = Globals.loadPreferences(ctx, "client_id");
		// With no saved client, nothing is requested and the shared list keeps whatever it already
		// held.
		if (clientId.isEmpty()) {
			return null;
		}
		try {
			JSONArray members = new JSONObject(ServerMethod.postForm(Globals.RELATIONS, "client_id", clientId)).getJSONArray("members");
			// The list is cleared only after the response parses and has a "members" array, so a
			// failed call leaves the earlier list in place; an error partway through the loop
			// leaves it partly filled.
			Globals.relationsMemberList.clear();
			for (int i = 0; i < members.length(); i++) {
				Globals.relationsMemberList.add(new Globals.Member(members.getJSONObject(i).getString("member_id"), members.getJSONObject(i).getString("name")));
			}
		} catch (Exception e) {
			Globals.log(this, "relations: " + e);
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void unused) {
		// Quiet callers only need the list filled, and an empty list gives no dialog at all.
		if (quiet || Globals.relationsMemberList.isEmpty()) {
			return;
		}
		CharSequence[] names = new CharSequence[Globals.relationsMemberList.size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = Globals.relationsMemberList.get(i).name;
		}
		new AlertDialog.Builder(ctx).setTitle("Book for").setItems(names, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// which indexes names, and names was built in list order, so it picks the matching
				// member.
				Globals.savePreferences(ctx, "client_id", Globals.relationsMemberList.get(which).id);
				Globals.savePreferences(ctx, "name", Globals.relationsMemberList.get(which).name);
			}
		}).show();
	}
}
