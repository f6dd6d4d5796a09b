/*
 * Shows a pushed message in a dialog and, when OK is tapped, sends the user to a screen chosen by
 * the "type" extra. onCreate reads "message" and "type" from the starting intent and passes them
 * to alertDialog. The OK handler either builds an intent that is started at the end with new-task,
 * clear-top and single-top flags, or calls a helper that navigates on its own. The helpers at the
 * bottom check the stored "slc_id" and open either the target screen or the booking login, and
 * finish is overridden so the popup leaves with no animation.
 */
package com.fenvarix.lilliansnails;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fenvarix.lilliansnails.appointments.AppointmentList;
import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.customviews.CustomDialog;
import com.fenvarix.lilliansnails.integration.BookLogin;
import com.fenvarix.lilliansnails.integration.MillList;
import com.fenvarix.lilliansnails.lottery.ScratchOff;
import com.fenvarix.lilliansnails.loyalty.LoyaltyRegister;
import com.fenvarix.lilliansnails.refer.ReferMain;
import com.fenvarix.lilliansnails.refer.ReferMain2;
import com.fenvarix.lilliansnails.reviews.ReviewDetail;
import com.fenvarix.utilslib.Utils;

public class Botspopup extends Activity  {

	Context context;
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_botspopup);
	context=this;
	String msg=getIntent().getStringExtra("message");
	String type=getIntent().getStringExtra("type");
	
	Globals.log(this, " getIntent().getData(): "+getIntent().getData());
	Globals.log(this, " getIntent().toString() : "+getIntent().toString());
	
	Globals.log(this, " type :: "+type);
	
	Globals.log(this, " msg :: "+msg);
	
	alertDialog(msg, type);
}

//================================alertdialogpopup==============================
public void alertDialog(final String message,final String type ){
	
	new CustomDialog(context)
	.message(message)
	.positiveButton("OK", new CustomDialog.OnPositiveButtonClick() {
		@Override
		public void positiveButtonClick(CustomDialog coDialog) {
			// Only the branches that set this intent get it started after the chain; the others
			// navigate inside their branch and leave it null.
			Intent notificationIntent = null;
			setResult(Activity.RESULT_OK);
			Globals.log(this,  " Botspopup :: type : "+type);
			Globals.log(this,  " Botspopup :: type : "+message);
			
			System.out.print(type);
			// A null type skips all routing, so OK just closes the popup; a type that matches no
			// branch does the same.
			if (type != null) {
				if (type.equals("1")) {
					notificationIntent = new Intent(context, ReviewDetail.class);
				}
				else if (type.equals("2")) {
					Globals.dyService(context, "Specials", Globals.specials);
				} else if (type.equals("3")) {
					// For type "3" the popup is finished first; finish is called again at the end
					// of the handler.
					finish();
					Utils.log(this, "AppointmentList :: type :"+type);
					// If the appointment list is already on top, a local broadcast whose action is
					// that class's canonical name is sent instead of starting another copy;
					// otherwise integration mode decides whether the login state is checked first.
					if (Globals.isTopActivity(context,AppointmentList.class)) {
						Utils.log(this, "AppointmentList :: isTopActivity()");
						Intent intent = new Intent(AppointmentList.class.getCanonicalName());
						LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

					} else {
						if (Globals.IS_INTEGRATION_ENABLED == 1) {
							appointmentList(context);
						} else {
							checkAppt(context);
						}
					}
				} else if (type.equals("4")) {

					notificationIntent = new Intent(context, MillList.class);
					notificationIntent.putExtra("title","My Confirmed Appointments");
				} else if (type.equals("Customer alert")) {
					new CustomDialog(context)
							   .title("Customer Alert")
							   .message(message)
							   .positiveButton("OK", new CustomDialog.OnPositiveButtonClick() {
						@Override
						public void positiveButtonClick(CustomDialog mDialog) {
							finish();
						}
					})
					.show();
					// The popup closes with this alert's OK.
					return;
				} 
				else if (type.equals("6")) {

					notificationIntent = new Intent(context,
							ScratchOff.class);
				} 
				else if (type.equals("7") || type.equals("Events")) {
					Globals.dyService(context, "Events", Globals.events);
				}else if (type.equals("10")) {
					
					new Globals.GetAvailableAppts(context).execute();
					}
				else if (type.equals("11")) {
				finish();
				Utils.log(this, "ReferMain2 :: type :"+type);
				// Same top-activity check as type "3", applied to ReferMain2 and the refer
				// helpers.
				if (Globals.isTopActivity(context,ReferMain2.class)) {
					Utils.log(this, "ReferMain2 :: isTopActivity()");
					Intent intent = new Intent(ReferMain2.class.getCanonicalName());
					LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

				} else {
					if (Globals.IS_INTEGRATION_ENABLED == 1) {
						referFriend2(context);
					} else {
						referFriend(context);
					}
				}
			}  else if (type.equals("12")) {
					
					SpaHome.giftCards(context);
					}else if (type.equals("13")) {
						
						notificationIntent = new Intent(context, LoyaltyRegister.class);
				
				} else if (type.equals("17")) {

					Globals.bookOnline(context);
					
				}
			}
			
			Globals.log(this,  "notificationIntent : "+notificationIntent);
			
			if(notificationIntent!=null){
			// CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target and clears the
			// activities above it, instead of stacking a duplicate.
			notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(notificationIntent);
			}
			finish();
		}
	}).show();
}

@Override
public void finish() {
	super.finish();
	// Passing 0, 0 removes the closing transition, so the popup disappears at once.
	overridePendingTransition(0, 0);
}

/**
 * Opens the booking login; both LOGIN_SCREEN_TYPE branches start the same activity with the same
 * flags.
 */
void Appts(Context context) {
	if (Globals.LOGIN_SCREEN_TYPE == 1) {
		context.startActivity(new Intent(context, BookLogin.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
	} else {
		context.startActivity(new Intent(context, BookLogin.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
	}
}
void referFriend(Context context) {

	context.startActivity(new Intent(context, ReferMain.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
}
/**
 * LOGIN_TYPE and isAccorReferorCheckin are both set to 2 before the check, so a login opened
 * through Appts sees them; a non-empty stored "slc_id" goes straight to ReferMain2.
 */
void referFriend2(Context context) {
	Globals.LOGIN_TYPE = 2;
	Globals.isAccorReferorCheckin = 2;
	String slc_id = null;
	try {
		slc_id = Globals.loadPreferences(context, "slc_id");
	} catch (Exception e) {
		e.printStackTrace();
	}
	if (slc_id.trim().length() > 0) {
		startActivity(new Intent(context, ReferMain2.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
	} else {
		Appts(context);
	}
}

void appointmentList(Context context) {
	// LOGIN_TYPE 6 is set before the check, so the login screen opened when "slc_id" is empty sees
	// it.
	Globals.LOGIN_TYPE = 6;/* Apt List */
	if (Globals.loadPreferences(context, "slc_id").trim().length() > 0) {
		checkAppt(context);
	} else {
		Appts(context);
	}
}
void checkAppt(Context context){
	// Set before the list is started, so the new AppointmentList can read it when it opens.
	AppointmentList.shouldShowAlert =1;
	startActivity(new Intent(context, AppointmentList.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
}
}
