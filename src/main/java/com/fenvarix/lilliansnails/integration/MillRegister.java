/*
 * Runs the account sign-up screen: it shows a registration form, prefilled from saved review
 * preferences, and keeps the register button enabled only while the privacy-policy box is ticked.
 * register() reads and checks the form fields in a fixed order, saves the entered name, email and
 * phone back to preferences, and starts DoRegister only when every check passes. DoRegister sends
 * the fields to the server, then on success stores the returned ids, finishes every activity in
 * Globals.savedActivities and opens the next screen chosen by Globals.LOGIN_TYPE. The form values
 * are held in activity fields so the background task can read them after register() returns.
 */
package com.fenvarix.lilliansnails.integration;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.databinding.DataBindingUtil;

import com.fenvarix.lilliansnails.R;
import com.fenvarix.lilliansnails.ServerMethod;
import com.fenvarix.lilliansnails.StaffProduct;
import com.fenvarix.lilliansnails.appointments.AppointmentList;
import com.fenvarix.lilliansnails.bookonline.BookOnline;
import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.customviews.CustomProgressDialog;
import com.fenvarix.lilliansnails.databinding.MillRegisterBinding;
import com.fenvarix.lilliansnails.header.Header;
import com.fenvarix.lilliansnails.IrisBookOnline.ScrollService;
import com.fenvarix.lilliansnails.products.GuestDetails;
import com.fenvarix.lilliansnails.refer.ReferMain2;
import com.fenvarix.lilliansnails.telebeauty.TbHome;
import com.fenvarix.utilslib.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class MillRegister extends Activity{

	CheckBox acceptPrivacyPolicyCheckBox;

	TextView acceptPrivacyPolicyTextView;

	Button regisetrBtn;
	
	Context ctx;
	
	/**
	 * Copies of the trimmed form values, filled by register() and read later by DoRegister on its
	 * background thread.
	 */
	String fnameStr;
	String lnameStr;
	String emailStr;
	String mobileStr;
	String passwordStr;
	String confirmStr;
	String genderStr;
	String birthdayStr;
	/**
	 * Reminder choices held as "1" or "0" strings from getCheckBoxVal; all four being "0" fails
	 * validation.
	 */
	String confirmCall;
	String confirmEmail;
	String confirmText;
	String confirmSpecial;
	Boolean lhistory;
	String homeStr;
    private int ClickedImageIndex = -1;
   
    private int ClickedEditIndex = -1;
   
    private ArrayList<EditText> mEditText = new ArrayList<EditText>();
  
	LayoutInflater inflater;
	View v;
	private int year;
	private int month;
	private int day;
	private Calendar cal;
	
	String ldate;
    TimePicker timePicker1;
   


    private int hour;
    private int minute;
    String isEditable = "edit";
    final String is_editable = "edit";
    /**
     * Binding for the mill_register layout; the layout also gets this activity through
     * setMillRegister, so its handlers can call register() and showDialogNew().
     */
    MillRegisterBinding millRegisterBinding;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		millRegisterBinding = DataBindingUtil.setContentView(this, R.layout.mill_register);
		millRegisterBinding.setMillRegister(this);

		// Registers this screen so a successful DoRegister can finish it along with the other
		// saved activities.
		Globals.savedActivities.add(MillRegister.this);

		Header header = (Header)findViewById(R.id.header);
		header.setActivityAndTitle(MillRegister.this, "Create Account");
		ctx = this;
		// Today's date seeds the birthday picker's starting day, month and year.
		cal = Calendar.getInstance();
		day = cal.get(Calendar.DAY_OF_MONTH);
		month = cal.get(Calendar.MONTH);
		year= cal.get(Calendar.YEAR);

		acceptPrivacyPolicyCheckBox = findViewById(R.id.acceptPrivacyPolicyCheckBox);
		acceptPrivacyPolicyTextView = findViewById(R.id.acceptPrivacyPolicyTextView);
		regisetrBtn = findViewById(R.id.register);

		LinearLayout privacyPolicyLyt = findViewById(R.id.privacyPolicyLyt);

		// Tapping anywhere on the privacy row flips the checkbox, which in turn fires the listener
		// that enables or disables the register button.
		privacyPolicyLyt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(acceptPrivacyPolicyCheckBox.isChecked()) {
					acceptPrivacyPolicyCheckBox.setChecked(false);
				} else {
					acceptPrivacyPolicyCheckBox.setChecked(true);
				}
			}
		});

		SpannableString ss1=  new SpannableString("I agree to Privacy Policy");
		ss1.setSpan(new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				if(!Globals.loadPreferences(MillRegister.this, "privacy_policy").equalsIgnoreCase("")){


					Globals.loadUrlInWebView(MillRegister.this, "Privacy Policy", Globals.loadPreferences(MillRegister.this, "privacy_policy"));


				}else{
					Utils.showIosAlert(MillRegister.this, "", "Coming soon");

				}
			}

			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				// Removes the link's own underline; the UnderlineSpan added below draws one
				// instead.
				ds.setUnderlineText(false);
			}
		}, 11, ss1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		ss1.setSpan(new UnderlineSpan(), 11, ss1.length(), 0);

		acceptPrivacyPolicyTextView.setText(ss1);
		// LinkMovementMethod lets the ClickableSpan receive taps, and the transparent highlight
		// hides the tap colour.
		acceptPrivacyPolicyTextView.setMovementMethod(LinkMovementMethod.getInstance());
		acceptPrivacyPolicyTextView.setHighlightColor(Color.TRANSPARENT);

		// Sets the button state once for the checkbox's starting value, because the listener below
		// only runs on later changes.
		if(acceptPrivacyPolicyCheckBox.isChecked()){
			regisetrBtn.setEnabled(true);
		}else{

			regisetrBtn.setEnabled(false);
		}

		acceptPrivacyPolicyCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked){

					regisetrBtn.setEnabled(true);

				}else{

					regisetrBtn.setEnabled(false);

				}
			}
		});

		// With a saved slc_id, the saved review name is split on spaces: "Ann Lee" fills first
		// "Ann" and last "Lee"; a single word throws at arrReview[1], which is caught after the
		// first name is already set.
		if(Globals.loadPreferences(ctx, "slc_id").trim().length()>0){
			String strReview=Globals.loadPreferences(ctx, "reviewName");
			try{
				String[] arrReview=strReview.split(" ");
				millRegisterBinding.firstName.setText(arrReview[0]);
				millRegisterBinding.lastName.setText(arrReview[1]);
			}catch (Exception e){
				e.printStackTrace();
			}
			millRegisterBinding.mobile.setText(Globals.loadPreferences(ctx, "reviewPhone"));
		}
		else{
			millRegisterBinding.firstName.setText("");
			millRegisterBinding.lastName.setText("");
			millRegisterBinding.mobile.setText("");
		}
		// The email field is prefilled from reviewEmail whether or not slc_id is set.
		millRegisterBinding.email.setText(Globals.loadPreferences(ctx, "reviewEmail"));

	}

	/**
	 * Gives "1" for a checked box and "0" otherwise, the form in which the reminder flags are
	 * checked and sent.
	 */
	String getCheckBoxVal(CheckBox cb) {
		String val = "0";
		if (cb.isChecked()) {
			val = "1";
		}
		return val;
	}
	String getText(EditText et) {
		String val = et.getText().toString().trim();
		return val;
	}

	/**
	 * Opens a date picker and writes the chosen date into the birthday field as zero-padded
	 * MM/DD/YYYY.
	 */
	public void showDialogNew(){
		@SuppressWarnings("deprecation")
		DatePickerDialog dialog = new DatePickerDialog(this, R.style.CustomDatePickerDialog, new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear,
								  int dayOfMonth) {
				// The picker's month is zero-based, so March (2) with day 5 in 2000 becomes
				// "03/05/2000".
				String m = "" + (monthOfYear + 1);
				if (m.length() == 1) {
					m = "0" + m;
				}
				String d = "" + dayOfMonth;
				if (d.length() == 1) {
					d = "0" + d;
				}
				millRegisterBinding.birthday.setText(m + "/" + d + "/" + year);
			}
		}, year, month, day);
		dialog.getDatePicker().setCalendarViewShown(false);
		dialog.setTitle("Please select date");
		dialog.setCancelable(false);


		// The second setMaxDate call replaces this one, so the latest date that can be picked is
		// today minus 18 years.
		dialog.getDatePicker().setMaxDate(new Date().getTime());
		// Only allow birthdays at least 18 years back
		Calendar c = Calendar.getInstance();
		c.set(Calendar.YEAR, c.get(Calendar.YEAR)-18);
		dialog.getDatePicker().setMaxDate(c.getTimeInMillis());

		dialog.show();
		// Blocking descendant focus keeps the keyboard from opening on the picker's fields, so
		// dates are chosen only by scrolling.
		dialog.getDatePicker().setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);

	}

	/**
	 * Collects the form, checks it and, if every check passes, starts registration; the first
	 * failed check shows its alert and stops.
	 */
	public void register() {
		fnameStr = getText(millRegisterBinding.firstName);
		lnameStr = getText(millRegisterBinding.lastName);
		emailStr = getText(millRegisterBinding.email);
		mobileStr = getText(millRegisterBinding.mobile);
		homeStr = getText(millRegisterBinding.home);
		passwordStr = getText(millRegisterBinding.password);
		confirmStr = getText(millRegisterBinding.confirmPassword);
		birthdayStr = getText(millRegisterBinding.birthday);

		// -1 means no gender radio button is selected, which leaves genderStr empty so the gender
		// check below fails.
		int id = millRegisterBinding.gender.getCheckedRadioButtonId();
		genderStr = "";
		if (id != -1) {
			RadioButton rb = (RadioButton) findViewById(id);
			genderStr = rb.getText().toString();
		}
		confirmCall = getCheckBoxVal(millRegisterBinding.callMe);
		confirmEmail = getCheckBoxVal(millRegisterBinding.emailMe);
		confirmText = getCheckBoxVal(millRegisterBinding.textMsg);
		confirmSpecial = getCheckBoxVal(millRegisterBinding.special);

		// The name, email and phone are saved before any check runs, so they are kept for the next
		// visit even when validation fails.
		Globals.savePreferences(ctx, "reviewEmail", emailStr);
		Globals.savePreferences(ctx, "reviewName", fnameStr+" "+lnameStr);
		Globals.savePreferences(ctx, "reviewPhone", mobileStr);

		Globals.log(ctx, " Globals.emailValidate(emailStr)            " + Globals.emailValidate(emailStr));

		if (fnameStr.length() == 0)
			Utils.showIosAlert((Activity)ctx, "", "Please enter first name");
		else if (lnameStr.length() == 0)
			Utils.showIosAlert((Activity)ctx, "", "Please enter last name");
		else if (emailStr.length() == 0 || !Globals.emailValidate(emailStr)) {
			Utils.showIosAlert((Activity) ctx, "", "Please enter valid email address");
		}
		else {
			// isValidPassword returns null for an acceptable password, otherwise the message to
			// show.
			String validPassword = Globals.isValidPassword(ctx, passwordStr);
			if (validPassword != null)
				Utils.showIosAlert((Activity)ctx, "", validPassword);
			else if(TextUtils.isEmpty(confirmStr))
				Utils.showIosAlert((Activity)ctx, "", "Please enter confirm password");
			else if (!passwordStr.equals(confirmStr))
				Utils.showIosAlert((Activity)ctx, "", "Password and Confirm password must match");
			else if (mobileStr.length() == 0 || !Globals.isValidMobile(mobileStr)) {
				Utils.showIosAlert((Activity) ctx, "", "Please enter valid phone number");
			}
			else if(birthdayStr.length() == 0)
				Utils.showIosAlert((Activity)ctx, "", "Please select birthday");
			else if (genderStr == null || (!genderStr.equalsIgnoreCase("male") && !genderStr.equalsIgnoreCase("female"))) {
				Utils.showIosAlert((Activity) ctx, "", "Please select gender");
			} else if (confirmCall.equals("0") && confirmEmail.equals("0") && confirmText.equals("0") && confirmSpecial.equals("0")) {
				Utils.showIosAlert((Activity) ctx, "", "Please select atleast one reminder");
				Globals.log(mobileStr,
						"Globals.log(mobileStr.length());" + mobileStr);

			} else {

				// Starts the network request; DoRegister reads the fields assigned above.
				new DoRegister().execute();
			}
		}



	}

	/**
	 * Background registration request: shows a progress dialog, posts the form fields, then
	 * handles the JSON reply on the UI thread.
	 */
	class DoRegister extends AsyncTask<Void, String, String> {

		ProgressDialog pd;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			pd = new CustomProgressDialog(ctx);
			pd.setMessage("Loading..");
			pd.show();   
		}

		@Override
		protected String doInBackground(Void... params) {
			// Sends every field set by register(), including the four reminder flags as "1" or "0"
			// strings.
			String response = ServerMethod.doMillRegister(Globals.USER_REGISTER, fnameStr, lnameStr, genderStr, mobileStr, homeStr, emailStr, birthdayStr, passwordStr, confirmEmail, confirmText, confirmSpecial, confirmCall);
			return response;
		}

		@Override
		protected void onPostExecute(String response) {
			super.onPostExecute(response);
			pd.dismiss();
			try
			{
				// A reply without a numeric status key, or one that is not JSON, ends in the
				// "Please try again later" alert.
				JSONObject object = new JSONObject(response);
				int status = object.getInt("status");
				if(status == 1)
				{
					try {
						for(Activity activity : Globals.savedActivities)
							activity.finish();
					} catch (Exception e) {
						e.printStackTrace();
					}

					// slc_id is stored only when the reply text contains that key; clientid, name
					// and email are read without such a check, so a missing one throws into the
					// retry alert after the saved activities are already finished.
					if(object.toString().contains("slc_id"))
						Globals.savePreferences(ctx, "slc_id", object.getString("slc_id"));
					Globals.savePreferences(ctx, "client_id", object.getString("clientid"));
					Globals.savePreferences(ctx, "name", object.getString("name"));
					Globals.savePreferences(ctx, "email", object.getString("email"));
					
					try {
						for(Activity activity : Globals.savedActivities)
							activity.finish();
					} catch (Exception e) {
						e.printStackTrace();
					}					
					Intent intent = null;
					// Picks the next screen by login type: 1 and any unlisted type go to
					// ConfirmAppts, 4 and 5 to GuestDetails, 3 depends on the ui_type preference,
					// and 7 runs StaffProduct.pickAsync with no intent.
					if(Globals.LOGIN_TYPE == 1){
						intent = new Intent(MillRegister.this, ConfirmAppts.class);
					}
					else if (Globals.LOGIN_TYPE == 2) {
						intent = new Intent(MillRegister.this, ReferMain2.class);
					}else if(Globals.LOGIN_TYPE == 3){
						if(Globals.loadPreferences(ctx,"ui_type").equalsIgnoreCase("0")){
							intent = new Intent(MillRegister.this,BookOnline.class);
						}else {
							intent = new Intent(ctx, ScrollService.class);
						}
						
					}else if(Globals.LOGIN_TYPE == 4){
						intent = new Intent(MillRegister.this, GuestDetails.class);
					}else if(Globals.LOGIN_TYPE == 6){
						// Sets a static flag read by AppointmentList before that screen is opened.
						AppointmentList.shouldShowAlert = 1;
						intent = new Intent(MillRegister.this,AppointmentList.class);
					}else if(Globals.LOGIN_TYPE == 5){
						intent = new Intent(MillRegister.this, GuestDetails.class);
					}else if(Globals.LOGIN_TYPE == 7){
						new StaffProduct.pickAsync().execute();
					}else if(Globals.LOGIN_TYPE == 10){
						intent = new Intent(MillRegister.this, TbHome.class);
					}
					else{
					intent = new Intent(MillRegister.this, ConfirmAppts.class);
					}
					
					// Type 7 leaves intent null, so no activity is started here.
					if(intent != null)
						startActivity(intent);
				}
				else if (status == 2) {
					Utils.showIosAlert((Activity)ctx, "", object.getString("msg"));
				}
				else{
					Utils.showIosAlert((Activity)ctx, "", object.getString("msg"));
				}
			}catch (JSONException e) {
				e.printStackTrace();
				Utils.showIosAlert((Activity)ctx, "", "Please try again later");
			}
		}
	}

}
