/*
 * Runs one HTTP request off the main thread and returns the body through LocalBroadcastManager,
 * keyed by an action string, instead of a callback. The constructor registers the caller's
 * receiver for that action before the task runs. doInBackground picks a GET, a JSON POST or a form
 * POST. onPostExecute then dismisses any progress dialog and broadcasts the body on the main
 * thread.
 */
package com.fenvarix.lilliansnails.constants;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fenvarix.lilliansnails.ServerMethod;
import com.fenvarix.lilliansnails.customviews.CustomProgressDialog;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Requests whose result is handed back as a local broadcast instead of a callback.
 */
public class NetworkGlobals {

	/**
	 * Any other requestType value is sent as a POST.
	 */
	public static final int GET = 1;

	/**
	 * Registers receiver for action, runs the request (type GET, else a POST of the JSON body or the
	 * form params) and broadcasts the body as the extra "message"; "" when the call failed.
	 */
	public static class PerformAsyncTaskProcess extends AsyncTask<Void, Void, String> {
		private final int requestType;
		private final Activity activity;
		private final String url, action;
		private final HashMap<String, String> params;
		private final JSONObject body;
		private final boolean showProgress;
		private ProgressDialog pd;

		public PerformAsyncTaskProcess(int requestType, Activity activity, String url, HashMap<String, String> params,
									   JSONObject body, String action, BroadcastReceiver receiver, boolean showProgress) {
			this.requestType = requestType;
			this.activity = activity;
			this.url = url;
			this.params = params;
			this.body = body;
			this.action = action;
			this.showProgress = showProgress;
			// Registered here, ahead of execute, so the receiver is already listening when
			// onPostExecute broadcasts.
			LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, new IntentFilter(action));
		}

		@Override
		protected void onPreExecute() {
			if (showProgress) {
				pd = new CustomProgressDialog(activity);
				pd.setMessage("Loading..");
				pd.show();
			}
		}

		@Override
		protected String doInBackground(Void... voids) {
			if (requestType == GET) {
				return ServerMethod.getSourceCode(url);
			}
			// A JSON body takes precedence, and params are ignored whenever body is set.
			if (body != null) {
				return ServerMethod.postbody(url, body);
			}
			// Flattens the map into key, value, key, value in the HashMap's iteration order; for
			// example {a=1} becomes [a, 1], and null params give an empty array.
			List<String> pairs = new ArrayList<>();
			if (params != null) {
				for (Map.Entry<String, String> e : params.entrySet()) {
					pairs.add(e.getKey());
					pairs.add(e.getValue());
				}
			}
			return ServerMethod.postForm(url, pairs.toArray(new String[0]));
		}

		@Override
		protected void onPostExecute(String result) {
			// pd stays null when showProgress was false, and the isShowing check covers a dialog
			// that was already closed.
			if (pd != null && pd.isShowing()) {
				pd.dismiss();
			}
			// Receivers read the body from the "message" extra.
			LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(action).putExtra("message", result));
		}
	}
}
