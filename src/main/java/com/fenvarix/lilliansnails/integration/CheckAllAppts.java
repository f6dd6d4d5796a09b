/*
 * Offers two appointment checks. The confirmedappts view routes through BookLogin, and the
 * pendingrequest view opens AppointmentList with shouldShowAlert set to 1, the same flag BookLogin
 * sets for login type 6.
 */
package com.fenvarix.lilliansnails.integration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.fenvarix.lilliansnails.R;
import com.fenvarix.lilliansnails.appointments.AppointmentList;
import com.fenvarix.lilliansnails.header.Header;

public class CheckAllAppts extends Activity implements View.OnClickListener {

	Button pendingRequest, confirmedappts;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.integrationenabledornot);

		Header mHeader = (Header) findViewById(R.id.header);
		mHeader.setActivityAndTitle(this, "CHECK APPT");
	}

	@Override
	public void onClick(View v) {
		// Ids other than the two handled buttons fall to default and do nothing.
		switch (v.getId()) {
		case R.id.confirmedappts:
			millenniumAppt();
			break;
		case R.id.pendingrequest:
			checkAppt();
			break;
		default:
			break;
		}
	}

	void checkAppt() {
		AppointmentList.shouldShowAlert = 1;
		Intent intent = new Intent(CheckAllAppts.this, AppointmentList.class);
		startActivity(intent);

	}

	/**
	 * Only opens the login screen; where the user goes after signing in depends on
	 * Globals.LOGIN_TYPE.
	 */
	void millenniumAppt() {
		Intent i = new Intent(CheckAllAppts.this, BookLogin.class);
		startActivity(i);
	}

}
