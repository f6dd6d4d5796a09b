/*
 * Shows one appointment's service, time and provider, read from the static MillObj field, which
 * must be assigned before this screen starts. It also builds a calendar event intent for the add
 * button. That button is set to GONE at creation, so its listener can run only once the button is
 * made visible again.
 */
package com.fenvarix.lilliansnails.integration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenvarix.lilliansnails.R;
import com.fenvarix.lilliansnails.header.Header;

public class ApptDesc extends Activity {

	TextView tv;
	Button addToCal;
	static MillObj obj;

	public void onCreate(Bundle bun) {

		super.onCreate(bun);

		setContentView(R.layout.apptdesc);
		Header mHeader = (Header) findViewById(R.id.header);
		mHeader.setActivityAndTitle(this, "APPT INFO");

		tv = (TextView) findViewById(R.id.textView2);

		addToCal = (Button) findViewById(R.id.button1);
		String desc = "Service : " + obj.apptService + "\n\n"
				+ "Appointment Time : " + obj.apptDate + "\n\n"
				+ "Service Provider : " + obj.empName;
		tv.setText(desc);

		addToCal.setVisibility(View.GONE);
		addToCal.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent intent = new Intent(Intent.ACTION_EDIT);
				intent.setType("vnd.android.cursor.item/event");
				// The event spans one hour centred on obj.date: 1000 * 60 * 30 = 1,800,000 ms
				// either side, so an appointment at 10:00 gives 9:30 to 10:30.
				intent.putExtra("beginTime", obj.date.getTime() - 1000 * 60
						* 30);
				intent.putExtra("allDay", false);
				intent.putExtra("endTime", obj.date.getTime() + 1000 * 60 * 30);
				intent.putExtra("title",
						"Appointment of "
								+ getResources().getString(R.string.app_name));
				intent.putExtra("description", obj.apptService);
				startActivity(intent);
			}
		});

	}

}
