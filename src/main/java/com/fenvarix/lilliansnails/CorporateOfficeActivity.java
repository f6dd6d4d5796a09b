/*
 * Presents six image icons that each open a salon section, and sends the account action either to
 * login or to an appointment fetch. onCreate binds every icon to this activity's onClick, which
 * dispatches by view id to static helpers in SpaHome and Globals. account reads the stored slc_id
 * into slcidStr, which DownloadAppointments later reads on its background thread. On a usable
 * response the task sets the static ConfirmAppts.isMillorBiz flag and then opens ConfirmAppts.
 */
package com.fenvarix.lilliansnails;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.customviews.CustomProgressDialog;
import com.fenvarix.lilliansnails.footer.HomeFooter;
import com.fenvarix.lilliansnails.integration.BookLogin;
import com.fenvarix.lilliansnails.integration.ConfirmAppts;
import com.fenvarix.utilslib.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class CorporateOfficeActivity extends Activity implements View.OnClickListener{

	View headerBack;
	ImageView contactIcon, aboutIcon, giftCardsIcon, staffIcon, galleryIcon, reviewsIcon;
	private String slcidStr;
	HomeFooter homeFooter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_corporate);
		
		headerBack = findViewById(R.id.finish);
		contactIcon = (ImageView) findViewById(R.id.c_ic1);
		aboutIcon = (ImageView) findViewById(R.id.c_ic2);
		giftCardsIcon = (ImageView) findViewById(R.id.c_ic3);
		staffIcon = (ImageView) findViewById(R.id.c_ic4);
		galleryIcon = (ImageView) findViewById(R.id.c_ic5);
		reviewsIcon = (ImageView) findViewById(R.id.c_ic6);
		
		homeFooter = (HomeFooter) findViewById(R.id.layoutFooter);
		homeFooter.setActivity(this);
		
		contactIcon.setOnClickListener(this);
		aboutIcon.setOnClickListener(this);
		giftCardsIcon.setOnClickListener(this);
		staffIcon.setOnClickListener(this);
		galleryIcon.setOnClickListener(this);
		reviewsIcon.setOnClickListener(this);
		
	}

	@Override
	public void onClick(View v) {
		// Dispatch is by view id only; an id not listed falls to default and nothing happens.
		switch (v.getId()) {
		case R.id.myaccount:
			account();
			break;
		case R.id.specials:
			SpaHome.specials(this);
			break;
		case R.id.messages:
			SpaHome.messages(this);
			break;
		case R.id.finish:
			onBackPressed();
			break;
		case R.id.c_ic1:
			SpaHome.contactUs(this);
			break;
		case R.id.c_ic2:
			SpaHome.aboutUs(this);
			break;
		case R.id.c_ic3:
			SpaHome.giftCards(this);
			break;
		case R.id.c_ic4:
			Globals.dyService(this, "Staff", Globals.staff2);
			break;
		case R.id.c_ic5:
			Globals.dyService(this, "Gallery", Globals.gallery);
			break;
		case R.id.c_ic6:
			SpaHome.reviews(this);
			break;
		default:
			break;
		}

	}
	
	/**
	 * LOGIN_TYPE is set to 1 on both paths. A stored slc_id that is non-blank after trimming, e.g.
	 * " 42 " (length 2), starts the download; a blank one such as "   " opens BookLogin directly.
	 */
	void account() {
		Globals.LOGIN_TYPE = 1;
		slcidStr = Globals.loadPreferences(this, "slc_id");
		if (slcidStr.trim().length() > 0)
			new DownloadAppointments().execute();
		else
			Appts();
	}
	
	void Appts() {
		Intent bookInt = new Intent(this, BookLogin.class);
		startActivity(bookInt);
	}

	/**
	 * doInBackground reads slcidStr from the enclosing activity when it runs, and returns the raw
	 * response text for onPostExecute to inspect.
	 */
	public class DownloadAppointments extends AsyncTask<Void, Integer, String> {
		ProgressDialog pd;
		String txt;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pd = new CustomProgressDialog(CorporateOfficeActivity.this);
			pd.setMessage("Loading..");
			pd.show();
		}

		protected String doInBackground(Void... arg0) {
			String jsonStr = "";
			ServerMethod sh = new ServerMethod();
			jsonStr = sh.getSlcAppts(Globals.URL_SLC_APPTS, slcidStr);

			return jsonStr;

		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// The dialog is cancelled before any branch, so it closes on every outcome.
			pd.cancel();

			// An empty response is treated as a failed connection.
			if (result.equals(""))
				Utils.showIosAlert(CorporateOfficeActivity.this, "", "Cannot connect to the server. Please try again later.");
			else {
				// Only text containing "status" is acted on; any other non-empty response neither
				// alerts nor opens a screen.
				if (result.contains("status")) {
					try {
						JSONObject stObj = new JSONObject(result);

						// The test is on raw text, so when appt_type is absent the static flag
						// keeps its earlier value. "mill" or "biz" in any case, e.g. "BIZ", sets
						// it true; anything else sets it false. If the word appears but not as a
						// top-level key, getString throws and the catch shows the alert.
						if (result.contains("appt_type")) {
							String apptType = stObj.getString("appt_type");
							if (apptType.equalsIgnoreCase("mill")
									|| apptType.equalsIgnoreCase("biz"))
								ConfirmAppts.isMillorBiz = true;
							else
								ConfirmAppts.isMillorBiz = false;
						}

						Intent conInt = new Intent(CorporateOfficeActivity.this, ConfirmAppts.class);
						startActivity(conInt);

					} catch (JSONException e) {
						// On a parse failure ConfirmAppts is not opened and the user is told.
						e.printStackTrace();
						Utils.showIosAlert(CorporateOfficeActivity.this, "", "Cannot connect to the server. Please try again later.");
					}
				}
			}

		}
	}
	
}
