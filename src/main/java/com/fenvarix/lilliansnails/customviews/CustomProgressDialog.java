package com.fenvarix.lilliansnails.customviews;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The app's loading spinner: a plain ProgressDialog that the back key does not close.
 */
public class CustomProgressDialog extends ProgressDialog {

	public CustomProgressDialog(Context context) {
		super(context);
		setMessage("Loading..");
		setCancelable(false);
	}
}
