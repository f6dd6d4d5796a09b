package com.fenvarix.lilliansnails.async;

import android.app.Activity;
import android.os.AsyncTask;

import com.fenvarix.beaconlib.constants.BeaconConstants.WSUrls;
import com.fenvarix.lilliansnails.ServerMethod;
import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.utilslib.interfaces.ServiceResponseListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.List;

/**
 * Loads the salon's information modules at start-up: saves each of the salon's settings as a
 * preference of the same name, fills Globals' module and social lists, then hands the response to
 * the listener on the main thread. type and message are the push that started the app, which the
 * caller itself replays.
 */
public class GetSalonInformationModulesAsync extends AsyncTask<Void, Void, String> {
	private final Activity activity;
	private final ServiceResponseListener listener;

	public GetSalonInformationModulesAsync(Activity activity, String type, String message, ServiceResponseListener listener) {
		this.activity = activity;
		this.listener = listener;
		Globals.log(this, "started for push type " + type + ": " + message);
	}

	@Override
	protected String doInBackground(Void... voids) {
		String response = ServerMethod.getSourceCode(WSUrls.GET_SALON_INFORMATION_MODULES + Globals.SALON_ID + "/");
		try {
			JSONObject object = new JSONObject(response);
			JSONObject settings = object.getJSONObject("settings");
			for (Iterator<String> keys = settings.keys(); keys.hasNext(); ) {
				String key = keys.next();
				Globals.savePreferences(activity, key, settings.getString(key));
			}
			Globals.SALON_NAME = settings.optString("salon_name", Globals.SALON_NAME);
			Globals.IS_INTEGRATION_ENABLED = settings.optInt("integration");
			for (List<Globals.Module> list : List.of(Globals.menu, Globals.specials, Globals.staff2, Globals.events, Globals.gallery, Globals.m_gallery)) {
				list.clear();
			}
			JSONArray modules = object.getJSONArray("modules");
			for (int i = 0; i < modules.length(); i++) {
				JSONObject m = modules.getJSONObject(i);
				String type = m.getString("type");
				group(type).add(new Globals.Module(type, m.getString("title"), m.getInt("module_id"), m.optInt("sub_module_id")));
			}
			Globals.socialmodels.clear();
			JSONArray social = object.getJSONArray("social");
			for (int i = 0; i < social.length(); i++) {
				Globals.socialmodels.add(new Globals.Social(social.getJSONObject(i).getString("title"), social.getJSONObject(i).getString("url")));
			}
		} catch (Exception e) {
			// The app goes on with what it loaded before.
			Globals.log(this, "salon modules: " + e);
		}
		return response;
	}

	/** The home screen's list that a module of this type belongs to. */
	private static List<Globals.Module> group(String type) {
		switch (type) {
			case "Specials":
				return Globals.specials;
			case "Staff":
				return Globals.staff2;
			case "Events":
				return Globals.events;
			case "Gallery":
				return Globals.gallery;
			case "Multilevel_Gallery":
				return Globals.m_gallery;
			default:
				return Globals.menu;
		}
	}

	@Override
	protected void onPostExecute(String response) {
		listener.onServiceResponse(response);
	}
}
