/*
 * Collects a reviewer's name, email and title for an image whose file path arrives in the
 * "IMAGE_PATH" extra, then uploads the image and the fields as one multipart POST. openActivity
 * starts the screen with that path, and onCreate prefills name and email from preferences and
 * wires the buttons. Submit checks the fields in a fixed order and then runs FeedbackAsync, which
 * shows a progress dialog, posts on a background thread and reads the JSON "status" reply back on
 * the UI thread. The agree toggle stays checked only if the guidelines page reports agreement.
 */
package com.fenvarix.lilliansnails.feedback;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ToggleButton;

import com.fenvarix.lilliansnails.R;
import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.customviews.CustomProgressDialog;
import com.fenvarix.lilliansnails.header.Header;
import com.fenvarix.lilliansnails.webview.WebviewLoad;
import com.fenvarix.utilslib.Utils;

import java.io.File;
import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class GlamourImage extends Activity{

	ImageButton feedback,glamour;
	Button submit,terms;
	EditText name,email,title;
	ToggleButton agree;
	/**
	 * Holds this activity; click handlers cast it back to Activity when they show alerts.
	 */
	Context ctx;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback_glamour_image);
		ctx=this;
		((Header)findViewById(R.id.header)).setActivityAndTitle(this, getString(R.string.glamour_shot)); 
		
		agree=(ToggleButton)findViewById(R.id.toggleButton1);
		
		name=(EditText)findViewById(R.id.et_nickname);
		email=(EditText)findViewById(R.id.et_email_address);
		title=(EditText)findViewById(R.id.et_review_title);
		
		// These keys are written only after a submit passes validation, so a returning user sees
		// the last accepted name and email.
		name.setText(Globals.loadPreferences(ctx, "reviewName"));
		email.setText(Globals.loadPreferences(ctx, "reviewEmail"));
		
		submit=(Button)findViewById(R.id.btn_submit);
		terms=(Button)findViewById(R.id.btn_terms);
		
	

		
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
		submit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				String nameStr = name.getText().toString().trim();
				
				String emailStr = email.getText().toString().trim();
				
				String feedbackTitle = title.getText().toString().trim();
				
				// The first failing check shows a single alert and stops, and all four checks must
				// pass before anything is saved or sent. Values are trimmed first, so input of
				// only spaces counts as empty.
				if(nameStr.length()==0){
					
					Utils.showIosAlert((Activity)ctx, "Error", "Please enter your name");
				
				}else if(emailStr.length()==0){
					
					Utils.showIosAlert((Activity)ctx, "Error", "Please enter your email address");
				
				}else if(feedbackTitle.length()==0){
					
					Utils.showIosAlert((Activity)ctx, "Error", "Please enter the feedback title");
				}
				else if(!agree.isChecked()){
					
					Utils.showIosAlert((Activity)ctx, "Error", "You need to agree to the terms and conditions to continue");
				}else{
					
					// Saved before the upload starts, so the values persist even if the upload
					// later fails.
					Globals.savePreferences(ctx, "reviewName", nameStr);
					Globals.savePreferences(ctx, "reviewEmail", emailStr);
					
					// Argument order matters: doInBackground reads params[0] as the URL, then
					// params[1] title, params[2] name and params[3] email; the title goes out as
					// the "notes" part.
					new FeedbackAsync().execute(Globals.URL_FEEDBACK_GLAMOUR_ADD,feedbackTitle,nameStr,emailStr);
				}
			}
		});

		terms.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				Intent intent = new Intent(GlamourImage.this, WebviewLoad.class);
				intent.putExtra("title", "Terms and Conditions");
				intent.putExtra("url", Globals.URL_GLAMOUR_TNC);
				startActivity(intent);
			}
		});

		// Agreeing goes through the content guidelines, whose page answers "agree" or "dontagree".
		agree.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Only switching the toggle on opens the page, with request code 1; switching it
				// off just leaves it unchecked.
				if (agree.isChecked()) {
					startActivityForResult(new Intent(GlamourImage.this, WebviewLoad.class).putExtra("title", "Content guidelines")
							.putExtra("url", Globals.URL_GLAMOUR_TNC), 1);
				}
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other outcome unchecks the toggle, including a cancelled page. Because of the &&
		// short circuit, data is read only when resultCode is RESULT_OK.
		agree.setChecked(resultCode == RESULT_OK && "agree".equals(data.getStringExtra("result")));
	}
	
	/**
	 * Entry point that attaches the image path this screen later uploads.
	 */
	public static void openActivity(Context ctx,String imagePath){
		
		ctx.startActivity(new Intent(ctx,GlamourImage.class).putExtra("IMAGE_PATH", imagePath));
	
	}
	
	/**
	 * The dialog is created in onPreExecute and dismissed in onPostExecute; both run on the UI
	 * thread around doInBackground.
	 */
	class FeedbackAsync extends AsyncTask<String, String, String>{

		ProgressDialog pd;
		
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			
			pd.dismiss();
			
			// doInBackground returns null after any caught exception, so every network or setup
			// failure ends here.
			if(result==null){
				
				Utils.showIosAlert(GlamourImage.this, "Error", "Error connecting to the server. Please try again later.");
				
			}else{
				
				try {
					JSONObject json = new JSONObject(result);
					
					// A missing "status" key throws JSONException, which gets the same alert as a
					// false status.
					boolean status=json.getBoolean("status");
					
					if(status){
						
						AlertDialog.Builder  builder = new AlertDialog.Builder(ctx);
						builder.setTitle("Success");
						// The dialog cannot be cancelled, so the only way out is OK, which
						// finishes the activity.
						builder.setCancelable(false);
						builder.setMessage("Thank you for the feedback.");
						builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface arg0, int arg1) {
								finish();								
							}
						});
						
						builder.show();
						
						
					}else
						Utils.showIosAlert(GlamourImage.this, "Feedback", "Error occured. Please try again later.");
				
				} catch (JSONException e) {
					e.printStackTrace();
					Utils.showIosAlert(GlamourImage.this, "Feedback", "Error occured. Please try again later.");
				}
			
								
			}
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			
			pd = new CustomProgressDialog(GlamourImage.this);
			pd.setMessage("Loading..please wait...");
			// Keeps the user from dismissing the dialog and resubmitting while the upload runs.
			pd.setCancelable(false);
			pd.show();
		}
		
		@Override
		protected String doInBackground(String... params) {
			
			try {
				HttpClient httpclient = new DefaultHttpClient();
				
				HttpPost httppost = new HttpPost(params[0]);
				
				// Read from the intent that launched the activity. A null path makes new File
				// throw, and the outer catch turns that into a null result.
				String imageFilePath=getIntent().getStringExtra("IMAGE_PATH");
				
				
				Utils.log(GlamourImage.this, "imageFilePath : "+imageFilePath);
				MultipartEntity entity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);
				
				// The file is labelled image/jpeg whatever its real format.
				FileBody fileBody = new FileBody(new File(imageFilePath), "image/jpeg");
				entity.addPart("image", fileBody);
				entity.addPart("notes", new StringBody(params[1]));
				entity.addPart("name", new StringBody(params[2]));
				entity.addPart("email", new StringBody(params[3]));
				
				httppost.setEntity(entity);
				
				HttpResponse response=null;
				String responsestr=null;
				try {
					response=httpclient.execute(httppost);
					
					// The body is returned whatever the HTTP status code; onPostExecute judges
					// success only by parsing it.
					responsestr = EntityUtils.toString(response.getEntity());
					Log.d("Rowan", responsestr);
					return responsestr;
				
				} catch (ClientProtocolException e) {									
					e.printStackTrace();
				} catch (IOException e) {															
					e.printStackTrace();
				}
			
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// Reached after any caught exception.
			return null;			
		}
	}
	
}
