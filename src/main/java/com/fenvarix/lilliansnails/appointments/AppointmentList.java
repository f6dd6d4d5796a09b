package com.fenvarix.lilliansnails.appointments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.integration.MillList;
import com.fenvarix.utilslib.Utils;

/**
 * The client's appointments and requests. A push about appointments that arrives while this
 * screen is on top reloads it (a local broadcast named after this class). With shouldShowAlert
 * set, an empty list is also said in an alert.
 */
public class AppointmentList extends MillList {
	public static int shouldShowAlert = 0;

	private final BroadcastReceiver refresh = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			reload();
		}
	};

	@Override
	protected String defaultTitle() {
		return "Appointments";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LocalBroadcastManager.getInstance(this).registerReceiver(refresh, new IntentFilter(AppointmentList.class.getCanonicalName()));
	}

	@Override
	protected void onDestroy() {
		LocalBroadcastManager.getInstance(this).unregisterReceiver(refresh);
		super.onDestroy();
	}

	@Override
	protected void showItems() {
		super.showItems();
		if (shouldShowAlert == 1 && rows.isEmpty()) {
			shouldShowAlert = 0;
			Utils.showIosAlert(this, Globals.SALON_NAME, "No Appointments found");
		}
	}
}
