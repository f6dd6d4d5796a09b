/*
 * A suggestion form with five fields. The send button copies each field's text into the matching
 * string field, requires all five to be non-empty and the email to be valid, then runs
 * SendSuggestion. That task posts the strings from a background thread and shows either a
 * thank-you that leaves the screen or an error that keeps the form. The strings are written on the
 * main thread before execute, and the task only reads them afterwards.
 */
package com.fenvarix.lilliansnails;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.customviews.CustomProgressDialog;
import com.fenvarix.lilliansnails.header.Header;
import com.fenvarix.utilslib.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactForm extends Activity {

	EditText name,email,phone,subject,message;
	Button send;
	String nameStr,emailStr,phoneStr,subjectStr,messageStr;
	

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact_form);
		// Hides the soft keyboard only if some view already holds focus.
		InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
		View focused = getCurrentFocus();
		if (focused != null) {
			imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
		}
		
		Header header = (Header) findViewById(R.id.header);
		header.setActivityAndTitle(this, "Suggestions");
		
		name=(EditText)findViewById(R.id.name);
		
		email=(EditText)findViewById(R.id.email);
		phone=(EditText)findViewById(R.id.phone);
		subject=(EditText)findViewById(R.id.subject);
		message=(EditText)findViewById(R.id.message);
		send=(Button)findViewById(R.id.send);
		send.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				nameStr=name.getText().toString();
				emailStr=email.getText().toString();
				phoneStr=phone.getText().toString();
				subjectStr=subject.getText().toString();
				messageStr=message.getText().toString();
				
				// Lengths are not trimmed, so a field of spaces counts as filled; the email check
				// runs only after all five fields pass.
				if(nameStr.length()>0&&emailStr.length()>0&&phoneStr.length()>0&&subjectStr.length()>0&&messageStr.length()>0){
					if(Globals.emailValidate(emailStr)){
						new SendSuggestion().execute();
					}
					else
					{
						Toast.makeText(ContactForm.this, "Please enter valid email address", Toast.LENGTH_SHORT).show();
					}
					
				}
				else
				{
					Toast.makeText(ContactForm.this, "Please enter all details", Toast.LENGTH_SHORT).show();
				}
			}

		
		});
		
		
	}
	class SendSuggestion extends AsyncTask<Void, String, String> {

		ProgressDialog pd;
		/**
		 * A progress dialog covers the post and is dismissed before the reply is read.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pd=new CustomProgressDialog(ContactForm.this);
			pd.setMessage("Sending..");
			pd.show();
		}

		@Override
		protected String doInBackground(Void... params) {
			return ServerMethod.contactForm(Globals.CONTACT_FORM,nameStr,emailStr,phoneStr,subjectStr,messageStr);
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			pd.dismiss();
			// Thanks and goes back only when the server took the message; otherwise the form stays
			// so that it can be sent again.
			boolean sent = false;
			try {
				// Text that is not JSON or has no boolean "status" throws here and leaves sent
				// false.
				sent = new JSONObject(result).getBoolean("status");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			if (sent) {
				Utils.showIosAlertAndGoBack(ContactForm.this, "Thank you!", "Your message has been sent successfully.");
			} else {
				Utils.showIosAlert(ContactForm.this, "", "Your message could not be sent. Please try again later.");
			}
		}
	}
	
}
