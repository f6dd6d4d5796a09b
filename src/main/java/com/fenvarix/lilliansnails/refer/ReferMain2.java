package com.fenvarix.lilliansnails.refer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Refer a friend for signed-in clients. A referral push that arrives while this screen is on top
 * reloads it (a local broadcast named after this class).
 */
public class ReferMain2 extends ReferMain {

	private final BroadcastReceiver refresh = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			reload();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LocalBroadcastManager.getInstance(this).registerReceiver(refresh, new IntentFilter(ReferMain2.class.getCanonicalName()));
	}

	@Override
	protected void onDestroy() {
		LocalBroadcastManager.getInstance(this).unregisterReceiver(refresh);
		super.onDestroy();
	}
}
