/*
 * Shows the salon's contact text. onCreate sets up the header and footer and starts
 * DownloadFilesTask, which fetches the contact JSON off the main thread and joins three of its
 * values into txt. Back on the main thread, the task closes the progress dialog and puts txt into
 * the text view. The task's Boolean result is always null and unused, so txt alone carries the
 * outcome.
 */
package com.fenvarix.lilliansnails;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.TextView;

import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.customviews.CustomProgressDialog;
import com.fenvarix.lilliansnails.footer.Footer;
import com.fenvarix.lilliansnails.header.Header;
import com.fenvarix.utilslib.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactUs extends Activity{
	Context ctx;
	TextView tv;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact);
		ctx = ContactUs.this;
		tv=(TextView)findViewById(R.id.textView2);
		
		Header header = (Header) findViewById(R.id.header);
		header.setActivityAndTitle(this, "CONTACT US");
		Footer footer=(Footer)findViewById(R.id.footer);
		footer.setActivity(this);
new DownloadFilesTask().execute();
}

private class DownloadFilesTask extends AsyncTask<Void, Integer, Boolean> {
	ProgressDialog pd;
	/**
	 * Left unassigned on any parse failure, so onPostExecute tells failure apart from success by
	 * it still being empty.
	 */
	String txt="";
	protected void onPostExecute(Boolean result) {
		super.onPostExecute(result);
		// The dialog is closed before the text is set, whatever the outcome.
		pd.cancel();
		tv.setText(txt);
		if (txt.isEmpty())
			Utils.showIosAlert(ContactUs.this, "", "Cannot connect to the server. Please try again later.");
	}

	protected void onPreExecute() {
		super.onPreExecute();
		pd=new CustomProgressDialog(ContactUs.this);
		pd.setMessage("Loading..");
		pd.show();
	}

	protected Boolean doInBackground(Void... arg0) {
		// A blocking fetch, which is allowed here because doInBackground runs off the main thread.
		String contactDetails = ServerMethod.getSourceCode(Globals.CONTACT_US);
		try {
			JSONObject jObj=new JSONObject(contactDetails);
			// For example, contactus "Hi" gives "Hi\nPhone:<phone>\nEmail:<email>". If any key is
			// missing, getString throws before assignment, so txt stays empty, the view is cleared
			// and onPostExecute says so.
			txt=jObj.getString("config_contactus")+"\nPhone:"+jObj.getString("config_phone")+"\nEmail:"+jObj.getString("config_emailid");
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		return null;
	}
}
}
