package com.fenvarix.lilliansnails.products;

import android.os.Bundle;

import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.modules.ServerListActivity;

/**
 * The guest details that a purchase or booking goes out under: the signed-in client's own.
 */
public class GuestDetails extends ServerListActivity {

	@Override
	protected String defaultTitle() {
		return "Guest Details";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		for (String key : new String[]{"name", "email", "phone"}) {
			addRow(Globals.loadPreferences(this, key), key, null);
		}
		showItems();
	}
}
