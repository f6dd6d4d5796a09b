/*
 * Asks whether to dial the configured salon phone and, on YES, opens the dialer with that number;
 * NO does nothing. The context passed to call must be an Activity, because the dialog is built on
 * one. ACTION_DIAL only fills in the dialer, so the user still places the call.
 */
package com.fenvarix.lilliansnails;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.utilslib.Utils;
import com.fenvarix.utilslib.interfaces.CustomDialogButtonClicksListener;

public class Call {
	String num;
	Context c;
	public void call(final Context c) {
		this.c=c;
		String title = "";
		String msg = "Do you want to call\n" + Globals.getConfigPhone(c);
		Utils.generateIosDialog((Activity) c, title, msg, "YES", "NO",
				new CustomDialogButtonClicksListener() {

					@Override
					public void positiveButtonClick() {
						 c.startActivity(new Intent(Intent.ACTION_DIAL,
                       Uri.parse("tel:"+Globals.getConfigPhone(c))));
					}

					@Override
					public void negativeButtonClick() {

					}
				},R.color._1375e2).show();
	}
}
