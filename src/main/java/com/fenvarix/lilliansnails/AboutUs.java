/*
 * Shows the salon's about text and offers a newsletter signup. onCreate wires the header and
 * footer, then starts a GET request whose reply arrives as a local broadcast to mMessageReceiver,
 * which puts the "config_aboutus" value into the text view. A click on the newsletter view opens
 * an email dialog, and a valid address is posted by the NewsLetter task, which reports the
 * server's answer in an alert. The static ctx, set in onCreate, is the context the dialog, the
 * task and the alerts all use, so onCreate must run before any of them.
 */
package com.fenvarix.lilliansnails;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.constants.NetworkGlobals;
import com.fenvarix.lilliansnails.customviews.CustomDialog;
import com.fenvarix.lilliansnails.customviews.CustomProgressDialog;
import com.fenvarix.lilliansnails.footer.HomeFooter;
import com.fenvarix.lilliansnails.gallery.Gallery;
import com.fenvarix.lilliansnails.header.Header;
import com.fenvarix.utilslib.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class AboutUs extends Activity implements View.OnClickListener {

	TextView tvcontent;
	/**
	 * Static, and set in onCreate to the most recently created instance; the dialog callbacks and
	 * NewsLetter read it later, and their casts to Activity rely on it holding this activity.
	 */
	static Context ctx;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aboutus);
		ctx = AboutUs.this;
		
		Header header = (Header) findViewById(R.id.header);
		header.setActivityAndTitle(this, "ABOUT US");
		HomeFooter footer=(HomeFooter)findViewById(R.id.footer);
		footer.setActivity(this);
		
		tvcontent = (TextView) findViewById(R.id.content);
		// The request is tagged "aboutUs" and given mMessageReceiver, so its result comes back
		// through that receiver rather than as a return value.
		new NetworkGlobals.PerformAsyncTaskProcess(NetworkGlobals.GET, AboutUs.this, Globals.ABOUT_US,
				null, null, "aboutUs", mMessageReceiver, true).execute();
	}

	private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// A blank or empty reply is ignored and leaves the receiver registered, so a later
			// broadcast can still fill the text.
			String modifiedResult = intent.getStringExtra("message");
			if (modifiedResult.trim().length() == 0) {
			
			} else {
				// Unregisters before parsing, so only the first non-empty reply is ever applied,
				// even if its JSON then fails to parse.
				LocalBroadcastManager.getInstance(AboutUs.this)
						.unregisterReceiver(mMessageReceiver);
				JSONObject mainObj;
				try {
					mainObj = new JSONObject(modifiedResult);
					String aboutusContent=mainObj.getString("config_aboutus");
					tvcontent.setText(aboutusContent+"\n");
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	};

	/**
	 * The email is trimmed before the checks; an empty or invalid address only shows a toast and
	 * nothing is sent, while Cancel does nothing.
	 */
	private void NewLetterDialog() {
		new CustomDialog(ctx)
				.title("Email Address")
				.message("Please enter your email address\n*By entering your email address, your email address is secure with us, and will not be shared to any third party")
				.input("Please enter email address")
				.positiveButton("OK", new CustomDialog.OnPositiveButtonClick() {
					@Override
					public void positiveButtonClick(CustomDialog customDialog) {
						String email = customDialog.getInputFieldText().trim();
						if (email.length() > 0 && Globals.emailValidate(email)) {
							new NewsLetter(email).execute();
						} else {
							Toast.makeText(ctx,
									"Please enter valid email address.",
									Toast.LENGTH_SHORT).show();
						}
					}
				}).negativeButton("Cancel", new CustomDialog.OnNegativeButtonClick() {
					@Override
					public void negativeButtonClick(CustomDialog customDialog) {

					}
				}).show();
	}

	/**
	 * Shows a progress dialog while postNewsLetter runs off the main thread, then parses the reply
	 * back on the main thread.
	 */
	class NewsLetter extends AsyncTask<Void, Integer, String> {
		ProgressDialog pd;
		String mEmail;

		public NewsLetter(String email) {
			this.mEmail = email;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pd=new CustomProgressDialog(AboutUs.this);
			pd.setMessage("Loading..");
			pd.show();
		}

		@Override
		protected String doInBackground(Void... args) {
			return ServerMethod.postNewsLetter(ctx, Globals.SALON_NEWSLETTER,
					mEmail);
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			// Dismissed before parsing, so the progress dialog closes on every outcome, including
			// a JSON error.
			pd.dismiss();

			try {
				JSONObject jobjResult = new JSONObject(result);
				// The reply carries an integer "msg": 1 means the address was added, and any other
				// value shows the generic error, as does a reply that is not JSON or has no "msg".
				int msg = jobjResult.getInt("msg");

				if (msg == 1) {
					Utils.showIosAlert((Activity) ctx, "Success",
							"Your email address successfully added for Newsletter");
				} else {
					Utils.showIosAlert((Activity) ctx, "Error",
							"Error occured. Please try again later");
				}
			} catch (JSONException e) {

				e.printStackTrace();
				Utils.showIosAlert((Activity) ctx, "Error",
						"Error occured. Please try again later");
			}

		}
	}

	/**
	 * Opens the gallery only when Globals.haveInternet reports a connection; otherwise it shows an
	 * alert, which needs ctx to be an Activity.
	 */
	static void gallery(String title, Context ctx, int moduleId) {
    	if(Globals.haveInternet(ctx)){
    	Intent i=new Intent(ctx,Gallery.class);
		i.putExtra("galName", title);
		i.putExtra("fromgal", true);
		i.putExtra("module_id", moduleId);
		ctx.startActivity(i);
    	}else{
    		Utils.showIosAlert((Activity) ctx, "", "Please check your internet connection.");
    	}
    }
	
	/**
	 * Same connection check as gallery; the staff list starts with an empty "slc_id" and
	 * "fromTeamMenu" set, and position is not passed on.
	 */
	static void staff(Context ctx,int position, int moduleId) {
    	if(Globals.haveInternet(ctx)){
    	Intent i=new Intent(ctx,Staff2List.class);
    	i.putExtra("title", "Staff");
    	i.putExtra("slc_id", "");
    	i.putExtra("module_id", moduleId);
    	i.putExtra("fromTeamMenu", true);
		ctx.startActivity(i);
    	}else{
    		Utils.showIosAlert((Activity) ctx, "", "Please check your internet connection.");
    	}
    }

	@Override
	public void onClick(View v) {
		// Views other than the two handled ids fall through with no action.
		switch(v.getId()){
		case R.id.ourteam:
			Globals.dyService(ctx, "Staff", Globals.staff2);
			break;
		case R.id.newsletter:
			NewLetterDialog();
			break;
		}
	}
}
