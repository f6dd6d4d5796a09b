/*
 * Signs a client in with email and password, then routes to the screen chosen by
 * Globals.LOGIN_TYPE. onCreate prefills the fields from stored preferences and hides the
 * forgot-password link unless the account settings contain forgot_password. register validates the
 * input and runs DownloadAppointments, which calls the login service and, on success, saves the
 * returned profile into preferences and ConfirmAppts' static fields before navigating.
 * passwordDialog collects an address for getForgotPwd. The activity adds itself to
 * Globals.savedActivities, so a successful login finishes it along with every other screen in that
 * list.
 */
package com.fenvarix.lilliansnails.integration;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.fenvarix.lilliansnails.R;
import com.fenvarix.lilliansnails.ServerMethod;
import com.fenvarix.lilliansnails.StaffProduct;
import com.fenvarix.lilliansnails.appointments.AppointmentList;
import com.fenvarix.lilliansnails.bookonline.BookOnline;
import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.customviews.CustomDialog;
import com.fenvarix.lilliansnails.customviews.CustomProgressDialog;
import com.fenvarix.lilliansnails.databinding.BookLoginBinding;
import com.fenvarix.lilliansnails.header.Header;
import com.fenvarix.lilliansnails.imagegallery.ImageLoader;
import com.fenvarix.lilliansnails.loyalty.LoyaltyMain;
import com.fenvarix.lilliansnails.IrisBookOnline.ScrollService;
import com.fenvarix.lilliansnails.products.GuestDetails;
import com.fenvarix.lilliansnails.refer.ReferMain2;
import com.fenvarix.lilliansnails.telebeauty.TbHome;
import com.fenvarix.utilslib.Utils;
import com.fenvarix.wacclientlib.constants.LibGlobals;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BookLogin extends Activity {

	/**
	 * Request code checked in onActivityResult: a RESULT_OK reply for it reruns the login task.
	 */
	private final static int SOCIAL_CONST = 12345;
	Context ctx;
    ImageLoader imageLoader;
	
	AsyncTask<Void, Void, Void> mRegisterTask;
 	private boolean mIntentInProgress;
	boolean mSignInClicked;
	private ConnectionResult mConnectionResult;
	String google_email = "";
	String facebookId = "";
	private static final int RC_SIGN_IN = 0;
	String twitter_name = "";
	private GoogleApiClient mGoogleApiClient;
	String gmail = "";
	
	String emailStr = "", passwordStr = "";
	boolean isLogin = true;
	/**
	 * Login mode passed to the login service; register sets it to 1 before each attempt.
	 */
	int type = 1;
	List<String> appMyAccountSettings ;
	BookLoginBinding bookLoginBinding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registering here lets the success path in DownloadAppointments finish this screen
		// together with the other saved ones.
		Globals.savedActivities.add(BookLogin.this);
		bookLoginBinding =  DataBindingUtil.setContentView(BookLogin.this, R.layout.book_login);
		ctx = this;

		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		// appMyAccountSettings must be loaded before isEnabled is called below, since isEnabled
		// iterates over it.
		appMyAccountSettings = LibGlobals.getAppMyAccountSettings(this);
		bookLoginBinding.setBookLogin(BookLogin.this);

		Header mHeader = (Header) findViewById(R.id.header);
		mHeader.setActivityAndTitle(this, "Login");

		if (!isEnabled("forgot_password")) {
			bookLoginBinding.forgotText.setVisibility(View.GONE);
		}
		
		// Prefills the form from the last login. After a successful login integrationPwd is saved
		// empty, so normally only the email comes back.
		emailStr = Globals.loadPreferences(ctx, "reviewEmail");
		passwordStr = Globals.loadPreferences(ctx, "integrationPwd");

		bookLoginBinding.emailEt.setText(emailStr);
		bookLoginBinding.passwordEt.setText(passwordStr);
	}

	/**
	 * Validates before any network call. An empty or malformed email is rejected first, then an
	 * empty password, and only input passing both starts DownloadAppointments with the trimmed
	 * values held in emailStr and passwordStr.
	 */
	public  void register() {
		type = 1;
		emailStr = bookLoginBinding.emailEt.getText().toString().trim();
		passwordStr = bookLoginBinding.passwordEt.getText().toString().trim();
		System.out.println(emailStr);
		Globals.log(type, "type" + type);
		if (emailStr.length() == 0 || !Globals.emailValidate(emailStr)) {
			Utils.showIosAlert((Activity) ctx, "",
					"Please enter valid email address");
		} else if (passwordStr.length() == 0) {
			Utils.showIosAlert((Activity) ctx, "",
					"Please enter password");
		} else {
			new DownloadAppointments().execute();
		}
	}
	public void newuser(){
		Intent i = new Intent(BookLogin.this, MillRegister.class);
		startActivity(i);
	}
	/**
	 * Prefills the dialog with the stored login email, falling back to what is typed in the email
	 * field when none is stored.
	 */
	public  void passwordDialog(){
		String email = Globals.loadPreferences(ctx, "reviewEmail");
		if (email.length() == 0) {
			email = bookLoginBinding.emailEt.getText().toString();
		}

		final CustomDialog dialog = new CustomDialog(ctx)
				.title("Forgot Password")
				.message("Please enter your email address")
				.input("Email")
				.positiveButton("OK",
						new CustomDialog.OnPositiveButtonClick() {
							@Override
							public void positiveButtonClick(
									CustomDialog dialog) {
								String email = dialog.getInputFieldText()
										.trim();

								// Only a non-empty address that passes emailValidate starts the
								// request; otherwise an alert is shown only when emailValidate
								// rejects the input.
								if (email.length() > 0
										&& Globals.emailValidate(email)) {
									new getForgotPwd(email)
											.execute();
								} else {
									if (!Globals.emailValidate(email)) {
										Utils.showIosAlert(
												(Activity) ctx, "",
												"Please enter valid email address");
									}
								}
							}
						})
				.negativeButton("Cancel",
						new CustomDialog.OnNegativeButtonClick() {

							@Override
							public void negativeButtonClick(
									CustomDialog dialog) {

							}
						});
		dialog.getInput().setText(email);
		dialog.show();
	}

	/**
	 * Sends the reset request off the main thread and shows the server's message under the salon
	 * name whatever the status; a reply that does not parse gives a connection error instead.
	 */
	class getForgotPwd extends AsyncTask<Void, Integer, String> {

		ProgressDialog pd;
		String user_mail = "";

		public getForgotPwd(String user_mail) {
			this.user_mail = user_mail;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pd = new CustomProgressDialog(BookLogin.this);
			pd.setMessage("Loading..");
			pd.show();
		}

		@Override
		protected String doInBackground(Void... params) {
			String response = ServerMethod.getPassword(ctx,
					Globals.INTEGRATION_USERLOGIN_FORGOT_PWD, user_mail);
			return response;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			pd.cancel();

			try {
				JSONObject jsonObj = new JSONObject(result);

				boolean status = jsonObj.getBoolean("status");

				if (status) {

					Utils.showIosAlert((Activity) ctx, Globals.SALON_NAME,
							jsonObj.getString("message"));

				} else {
					Utils.showIosAlert((Activity) ctx, Globals.SALON_NAME,
							jsonObj.getString("message"));
				}

			} catch (JSONException e) {
				e.printStackTrace();
				Utils.showIosAlert((Activity) ctx, "",
						"Cannot connect to the server. Please try again later.");
			}

		}

	}

	/**
	 * Opens MillRegister, the same target as newuser; the Register button of the not-found dialog
	 * calls it.
	 */
	void registration() {
		Intent i = new Intent(BookLogin.this, MillRegister.class);
		startActivity(i);
	}

	 private void signInWithGplus() {
         if (!mGoogleApiClient.isConnected()) {
               resolveSignInError();
         }
   }

       /**
        * Disconnects the API client only when it exists and is connected, so stopping without a
        * client does nothing.
        */
       @Override
       protected void onStop() {
           super.onStop();
           if (mGoogleApiClient!=null && mGoogleApiClient.isConnected()) {
               mGoogleApiClient.disconnect();
           }
   }
       /* A helper method to resolve the current ConnectionResult error. */
       private void resolveSignInError() {
           try {
               if (mConnectionResult.hasResolution()) {
                   try {
                       mIntentInProgress = true;
                       mConnectionResult.startResolutionForResult(this, RC_SIGN_IN);
                   } catch (IntentSender.SendIntentException e) {
                       mIntentInProgress = false;
                       mGoogleApiClient.connect();
                   }
               }
           }catch(Exception e){
                e.printStackTrace();
           }
   }
       /**
        * A RESULT_OK return for SOCIAL_CONST repeats the login with the values currently held in
        * the activity's fields; any other result code for that request is ignored.
        */
       @Override
       public void onActivityResult(int requestCode, int responseCode,
                       Intent intent) {
               if (requestCode == RC_SIGN_IN) {
                       mIntentInProgress = false;
                       if (!mGoogleApiClient.isConnecting()) {
                               mGoogleApiClient.connect();
                       }
               } else if (requestCode == SOCIAL_CONST) {
                       if (responseCode == RESULT_OK) {
                               new DownloadAppointments().execute();
                       }
               }

       }
	/**
	 * Runs the login off the main thread, using the type, credentials and social ids held in the
	 * activity's fields when doInBackground runs.
	 */
	public class DownloadAppointments extends AsyncTask<Void, Integer, String> {

		ProgressDialog pd;
		String txt;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pd = new CustomProgressDialog(BookLogin.this);
			pd.setMessage("Loading..");
			pd.show();

		}

		@Override
		protected String doInBackground(Void... params) {
			String response = "";

			ServerMethod server = new ServerMethod();
			response = server.IrisLogin(type, emailStr, passwordStr,
					facebookId, google_email, twitter_name);

			return response;
		}

		@SuppressWarnings({"deprecation", "WrongConstant"})
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			pd.cancel();
			
			// An empty reply is treated as a connection failure. A non-empty reply without the
			// word status is dropped with no message, and a JSONException, including a missing
			// field in a successful reply, is only logged.
			if (result.equals("")) {

				Utils.showIosAlert((Activity) ctx, "",
						"Cannot connect to the server. Please try again later.");

			} else {
				if (result.contains("status")) {
					try {
						JSONObject jsonObject1 = new JSONObject(result);
						boolean status = jsonObject1.getBoolean("status");
						if (status) {
							Globals.savePreferences(ctx, "reviewEmail",
									emailStr);
							// The password is not kept: one stored by an earlier version is wiped.
							Globals.savePreferences(ctx,
									"integrationPwd", "");

							// Overwrites the typed address saved just above with the one the
							// server returns, so later prefills use the server's form.
							Globals.savePreferences(ctx, "reviewEmail",
									jsonObject1.getString("email"));
							Globals.savePreferences(ctx, "reviewName",
									jsonObject1.getString("name"));
							Globals.savePreferences(ctx, "name",
									jsonObject1.getString("name"));
							Globals.savePreferences(ctx, "email",
									jsonObject1.getString("email"));
							Globals.savePreferences(ctx, "phone",
									jsonObject1.getString("phone"));
							// clientid is read twice. optInt gives 0 here when it is absent or not
							// numeric, while getString for the client_id preference throws when it
							// is absent and ends the success path in the catch.
							ConfirmAppts.clientId = jsonObject1.optInt("clientid");
							ConfirmAppts.client_slcid= jsonObject1.getString("slc_id");
							Globals.savePreferences(ctx, "slc_id", jsonObject1.getString("slc_id"));
							Globals.savePreferences(ctx, "client_id", jsonObject1.getString("clientid"));
							String appt_type = jsonObject1.getString("appt_type");

							Globals.log(status, "status" + status);

							// Either appt_type value, compared without case, sets the ConfirmAppts
							// flag; any other value clears a flag left from an earlier login.
							if (appt_type.equalsIgnoreCase("mill")
									|| appt_type.equalsIgnoreCase("biz")) {
								ConfirmAppts.isMillorBiz = true;
							} else {
								ConfirmAppts.isMillorBiz = false;
							}

                                // Set before this screen finishes below, so the caller gets it.
                                if (Globals.LOGIN_TYPE == 5)
                                    setResult(Activity.RESULT_OK);
                                // Finishes every screen in Globals.savedActivities, this one
                                // included, before the next screen is started; an exception here
                                // is logged so that navigation still runs.
                                try {

                                    for (Activity activity : Globals.savedActivities) {
                                        activity.finish();
                                    }

                                }catch (Exception e) {
                                    e.printStackTrace();
                                }


                            Intent intent = null;
							// Picks the next screen: 1 ConfirmAppts, 2 ReferMain2, 3 the old or
							// new booking screen per isOldBookOnline, 4 GuestDetails, 10 TbHome, 6
							// AppointmentList with its alert flag, and any unlisted value
							// ConfirmAppts. Types 9, 5 and 7 leave intent null and act directly.
							if (Globals.LOGIN_TYPE == 1) {
								intent = new Intent(BookLogin.this,
										ConfirmAppts.class);

							} else if (Globals.LOGIN_TYPE == 2) {
								intent = new Intent(BookLogin.this,
										ReferMain2.class);

							} else if (Globals.LOGIN_TYPE == 3) {
								if (Globals.isOldBookOnline(BookLogin.this))
									intent = new Intent(BookLogin.this,
											BookOnline.class);
								else
									intent = new Intent(ctx,
											ScrollService.class);

							} else if (Globals.LOGIN_TYPE == 4) {
								intent = new Intent(BookLogin.this,
										GuestDetails.class);

							} else if (Globals.LOGIN_TYPE == 10) {
								intent = new Intent(BookLogin.this, TbHome.class);
							}
							else if (Globals.LOGIN_TYPE == 9) {
								// A loyalty_points preference equal to the _yes string, ignoring
								// case, opens MYPoints; otherwise LoyaltyMain opens.
								String loyaltyPoints = Utils.loadPreferences(ctx,  "loyalty_points");
								if (loyaltyPoints.equalsIgnoreCase(getResources().getString(R.string._yes)))
									startActivity(new Intent(BookLogin.this, MYPoints.class));
								else
									startActivity(new Intent(BookLogin.this, LoyaltyMain.class));
							}
							else if (Globals.LOGIN_TYPE == 6) {
								AppointmentList.shouldShowAlert = 1;
								intent = new Intent(BookLogin.this,
										AppointmentList.class);

							} else if (Globals.LOGIN_TYPE == 5) {
								// Returns RESULT_OK to the caller instead of opening a screen.
								setResult(Activity.RESULT_OK);

								finish();

							} else if (Globals.LOGIN_TYPE == 7) {
								// Starts the staff product task instead of opening a screen.
								new StaffProduct.pickAsync().execute();
							} else {
								intent = new Intent(BookLogin.this,
										ConfirmAppts.class);

							}

                            if(intent != null)
							startActivity(intent);
						} else {

							// A false status offers registration: Register calls registration, and
							// Cancel does nothing further.
							CustomDialog dialog = new CustomDialog(ctx)
									.message("We are unable to find your credentials, please register")
									.positiveButton("Register",
											new CustomDialog.OnPositiveButtonClick() {
												@Override
												public void positiveButtonClick(
														CustomDialog dialog) {

													registration();
												}
											})
									.negativeButton("Cancel",
											new CustomDialog.OnNegativeButtonClick() {

												@Override
												public void negativeButtonClick(
														CustomDialog dialog) {

												}
											});

							dialog.show();

						}
					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * Searches appMyAccountSettings in order for an exact, case-sensitive match, logging each
	 * entry; returns false when no entry matches.
	 */
	private boolean isEnabled(String check) {
		Utils.log(this, "appMyAccountSettings : " + appMyAccountSettings );
		for (String setting : appMyAccountSettings) {
			Log.d("MainActivity", "isEnabled:settingName " + setting);
			if (setting.equals(check))
				return true;
		}
		return false;
	}
}
