/*
 * Displays the salon's hours text and offers a newsletter sign-up, plus static helpers that open
 * gallery and staff screens. onCreate sets the header and footer, shows the newsletter button and
 * fills the content view from Globals.getSalonHours. onClick sends the newsletter id to
 * NewLetterDialog, which validates an email and starts NewsLetter to post it off the main thread
 * and report the outcome in an alert. The static ctx field, set in onCreate, is what the dialog,
 * the task and the alerts use.
 */
package com.fenvarix.lilliansnails;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.customviews.CustomDialog;
import com.fenvarix.lilliansnails.customviews.CustomProgressDialog;
import com.fenvarix.lilliansnails.footer.HomeFooter;
import com.fenvarix.lilliansnails.gallery.Gallery;
import com.fenvarix.lilliansnails.header.Header;
import com.fenvarix.utilslib.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class Hours extends Activity implements View.OnClickListener {

	Button mNewsLetter;
	TextView tvcontent;
	/**
	 * Static and overwritten by each onCreate; the dialog, the task and its alerts use it and cast
	 * it to Activity.
	 */
	static Context ctx;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aboutus);

		ctx = this;
		Header header = (Header) findViewById(R.id.header);
		header.setActivityAndTitle(this, "HOURS");
		
		HomeFooter homeFooter = (HomeFooter) findViewById(R.id.footer);
		homeFooter.setActivity(this);
		mNewsLetter = (Button) findViewById(R.id.newsletter);
		mNewsLetter.setVisibility(View.VISIBLE);
		tvcontent=(TextView)findViewById(R.id.content);
		tvcontent.setText(Globals.getSalonHours(Hours.this));
		
	}

	private void NewLetterDialog() {
		new CustomDialog(ctx)
		
				.title("Email Address")
				.message(
						"Please enter your email address\n*By entering your email address, your email address is secure with us, and will not be shared to any third party")
						.input("Please enter email address")
				.positiveButton("OK", new CustomDialog.OnPositiveButtonClick() {
					
					@Override
					public void positiveButtonClick(CustomDialog dialog) {
						String mEmail = dialog.getInputFieldText().trim();
						if (mEmail.length() > 0 && Globals.emailValidate(mEmail)) {
							new NewsLetter(mEmail).execute();
						} else
							Toast.makeText(ctx,
									"Please enter valid email address.",
									Toast.LENGTH_SHORT).show();
					}


				}).negativeButton("Cancel", new CustomDialog.OnNegativeButtonClick() {
	
		@Override
		public void negativeButtonClick(CustomDialog dialog) {
			
		}
	}).show();	
				
	}

	class NewsLetter extends AsyncTask<Void, Integer, String> {
		ProgressDialog pd;
		String mEmail;

		public NewsLetter(String email) {
			mEmail = email;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pd = new CustomProgressDialog(Hours.this);
			pd.setMessage("Loading..");
			pd.show();
		}

		protected String doInBackground(Void... arg0) {
			String jsonStr = "";

			// Posts the address to the Globals.SALON_NEWSLETTER endpoint; the returned text is
			// parsed in onPostExecute.
			jsonStr = ServerMethod.postNewsLetter(ctx,
					Globals.SALON_NEWSLETTER, mEmail);
			return jsonStr;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// Dismissed before parsing, so the spinner closes whichever alert follows.
			pd.dismiss();
			try {
				// Only msg == 1 counts as success; any other integer shows the error alert.
				// Non-JSON input or a missing "msg" throws, and the error alert appears too.
				JSONObject obj = new JSONObject(result);
				int msgState = obj.getInt("msg");
				if (msgState == 1)
				Utils.showIosAlert((Activity) ctx, "Success", "Your email address successfully added for Newsletter");


				else
					Utils.showIosAlert((Activity) ctx, "Error", "Error occured. Please try again later");

			} catch (JSONException e) {
				e.printStackTrace();
				Utils.showIosAlert((Activity) ctx, "Error", "Error occured. Please try again later");
			}

		}
	}
	
	/**
	 * Opens Gallery only when Globals.haveInternet reports a connection, passing the name,
	 * fromgal=true and module_id. Otherwise it shows an alert, which requires ctx to be an
	 * Activity. The ctx parameter shadows the static field.
	 */
	static void gallery(String mTxt, Context ctx, int module_id) {
		if (Globals.haveInternet(ctx)) {
			Intent galInt = new Intent(ctx, Gallery.class);
			galInt.putExtra("galName", mTxt);
			galInt.putExtra("fromgal", true);
			galInt.putExtra("module_id", module_id);
			ctx.startActivity(galInt);
		} else
			Utils.showIosAlert((Activity) ctx, "", "Please check your internet connection.");
	}

	/**
	 * Same connectivity check, then opens Staff2List titled "Staff" with an empty slc_id and
	 * fromTeamMenu=true.
	 */
	static void staff(Context ctx, int module_id, int position) {
		if (Globals.haveInternet(ctx)) {
			Intent staffInt = new Intent(ctx, Staff2List.class);
			staffInt.putExtra("title", "Staff");
			staffInt.putExtra("slc_id", "");
			staffInt.putExtra("module_id", module_id);
			staffInt.putExtra("fromTeamMenu", true);
			ctx.startActivity(staffInt);
		} else
			Utils.showIosAlert((Activity) ctx, "", "Please check your internet connection.");
	}
	
	
	@Override
	public void onClick(View viewid) {
		switch (viewid.getId()) {
			case R.id.newsletter:
				NewLetterDialog();
				break;
			case R.id.ourteam:
				// Logs the staff list size before handing the list to Globals.dyService.
				Log.d("", "Staff list "+ Globals.staff2.size());
				Globals.dyService(ctx, "Staff", Globals.staff2);
				break;

		default:
			break;	
		}
	}
	
	

}
