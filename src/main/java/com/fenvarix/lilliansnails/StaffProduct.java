package com.fenvarix.lilliansnails;

import android.content.Intent;
import android.os.AsyncTask;

import com.fenvarix.lilliansnails.constants.Globals;

/**
 * A staff member's recommended products. A product chosen before sign-in is picked up after it
 * (LOGIN_TYPE 7): pickAsync then shows the staff with their products again.
 */
public class StaffProduct {

	/** After sign-in: reloads the staff list so the client can pick the product again. */
	public static class pickAsync extends AsyncTask<Void, Void, Void> {
		@Override
		protected Void doInBackground(Void... voids) {
			return null;
		}

		@Override
		protected void onPostExecute(Void unused) {
			Staff2List.staff2List.clear();
			MyApplication.getAppContext().startActivity(new Intent(MyApplication.getAppContext(), Staff2List.class)
					.putExtra("title", "Staff").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			Globals.LOGIN_TYPE = 0;
		}
	}
}
