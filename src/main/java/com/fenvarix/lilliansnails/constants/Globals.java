/*
 * Shared static state and helpers for the app's screens. Salon identity, the module lists and the
 * routing flags are plain mutable statics with no synchronization. Background loaders fill them
 * and screens read them. To open a module, dyService calls openModule, which picks an Activity by
 * module type and adds title and module_id. Booking goes from appts to bookOnline, which sets
 * LOGIN_TYPE and isAccorReferorCheckin before choosing between sign-in and a booking screen.
 * Preferences, logging and several dialogs are thin wrappers over utilslib's Utils.
 */
package com.fenvarix.lilliansnails.constants;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.util.Patterns;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.model.LatLng;
import com.fenvarix.beaconlib.GeoFenceTracker;
import com.fenvarix.beaconlib.constants.BeaconConstants.WSUrls;
import com.fenvarix.lilliansnails.BuildConfig;
import com.fenvarix.lilliansnails.CorporateOfficeActivity;
import com.fenvarix.lilliansnails.ContactForm;
import com.fenvarix.lilliansnails.ServerMethod;
import com.fenvarix.lilliansnails.SpaHome;
import com.fenvarix.lilliansnails.Staff2List;
import com.fenvarix.lilliansnails.IrisBookOnline.ScrollService;
import com.fenvarix.lilliansnails.appointments.AvailableApptList;
import com.fenvarix.lilliansnails.appointments.AvailableApptObj;
import com.fenvarix.lilliansnails.bookonline.BookOnline;
import com.fenvarix.lilliansnails.customviews.CustomProgressDialog;
import com.fenvarix.lilliansnails.events.EventsList;
import com.fenvarix.lilliansnails.feedback.FeedbackMain;
import com.fenvarix.lilliansnails.gallery.Gallery;
import com.fenvarix.lilliansnails.imagegallery.ImageAlbum;
import com.fenvarix.lilliansnails.integration.BevarageList;
import com.fenvarix.lilliansnails.integration.BookLogin;
import com.fenvarix.lilliansnails.interfaces.CustomDialogButtonClicksListener;
import com.fenvarix.lilliansnails.modules.Menu;
import com.fenvarix.lilliansnails.modules.Specials;
import com.fenvarix.lilliansnails.modules.Videos;
import com.fenvarix.lilliansnails.webview.WebviewLoad;
import com.fenvarix.utilslib.Utils;

import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The app's hub: the salon's identity and loaded modules, the server URLs, the sign-in routing
 * state, preferences and the small helpers that every screen shares.
 */
public class Globals {

	/**
	 * Not final, but every URL below that includes it is built once at class initialization, so
	 * changing SALON_ID later leaves those URLs on the old value.
	 */
	public static int SALON_ID = 1042;
	/** Replaced by the salon's own name once its settings load. */
	public static String SALON_NAME = "Lillian's Nails";
	/** The FCM token; "" until Firebase hands one over. */
	public static String RegistrationId = "";
	/**
	 * Set from the settings' "integration" value; optInt gives 0 when that value is absent or not
	 * a number.
	 */
	public static int IS_INTEGRATION_ENABLED = 0;
	/** Which screen follows a sign-in: 1 account, 2 refer, 3 book online, 4/5 guest, 6 appointments, 7 product, 9 loyalty, 10 telebeauty. */
	public static int LOGIN_TYPE = 0;
	public static int LOGIN_SCREEN_TYPE = 0;
	/** 1 account, 2 refer, 3 check-in, 4 book online. */
	public static int isAccorReferorCheckin = 0;
	/**
	 * openModule stores the chosen Menu module's id here, and clears fromApptorMenu, just before
	 * starting Menu.
	 */
	public static int currentMenuId = 0;
	public static boolean fromApptorMenu = false;
	public static boolean hideSplash = false;
	/**
	 * getGalleryURL reads this value at call time, so it must be set before that call.
	 */
	public static int GALLERY_ID = 0;
	public static final int GALLERY_ID_1 = 1, GALLERY_ID_2 = 2, GALLERY_ID_3 = 3, GALLERY_ID_4 = 4, GALLERY_ID_5 = 5;
	/** Screens that a successful sign-in or registration closes. */
	public static List<Activity> savedActivities = new ArrayList<>();

	// The salon's modules by group, filled by GetSalonInformationModulesAsync.
	public static List<Module> menu = new ArrayList<>();
	public static List<Module> specials = new ArrayList<>();
	public static List<Module> staff2 = new ArrayList<>();
	public static List<Module> events = new ArrayList<>();
	public static List<Module> gallery = new ArrayList<>();
	public static List<Module> m_gallery = new ArrayList<>();
	/**
	 * Each load clears this list, then refills it in the response's order, so it never mixes two
	 * loads unless parsing fails partway.
	 */
	public static List<Social> socialmodels = new ArrayList<>();
	/** The signed-in client's family members for group booking, filled by Gethelist. */
	public static List<Member> relationsMemberList = new ArrayList<>();

	// Every salon server URL hangs off the one base that beaconlib also uses.
	public static final String WEBSITE_SETTING = WSUrls.SERVER_URL + "wssalon/website_setting/";
	public static final String PUSH_TOKEN = WSUrls.SERVER_URL + "wspush/register_token/";
	public static final String URL_NOTIFICATIONS = WSUrls.SERVER_URL + "wspush/notifications";
	public static final String LASTMIN_APPTS_DYN = WSUrls.SERVER_URL + "wsappts/last_minute_appts/";
	public static final String URL_SLC_APPTS = WSUrls.SERVER_URL + "wsappts/client_appointments/";
	/**
	 * With the default id this becomes SERVER_URL + "wsstaff/staff_list/1042/", fixed when the
	 * class initializes.
	 */
	public static final String STAFF2_URL = WSUrls.SERVER_URL + "wsstaff/staff_list/" + SALON_ID + "/";
	public static final String URL_CHECK_VERSION = WSUrls.SERVER_URL + "wssalon/check_version/" + SALON_ID + "/2/";
	public static final String SALON_NEWSLETTER = WSUrls.SERVER_URL + "wssalon/newsletter/";
	public static final String ABOUT_US = WSUrls.SERVER_URL + "wssalon/about_us/" + SALON_ID + "/";
	public static final String CONTACT_US = WSUrls.SERVER_URL + "wssalon/contact_us/" + SALON_ID + "/";
	public static final String CONTACT_FORM = WSUrls.SERVER_URL + "wssalon/contact_form/";
	public static final String BEVARAGES = WSUrls.SERVER_URL + "wsbeverages/beverages/" + SALON_ID + "/";
	public static final String ORDER_BEVERAGE = WSUrls.SERVER_URL + "wsbeverages/order_beverage/";
	public static final String INTEGRATION_CLIENT_PRESCRIPTIONS = WSUrls.SERVER_URL + "wsclient/prescriptions/";
	public static final String INTEGRATION_USERLOGIN_FORGOT_PWD = WSUrls.SERVER_URL + "wsclient/forgot_password/";
	public static final String USER_REGISTER = WSUrls.SERVER_URL + "wsclient/register/";
	public static final String USER_LOGIN = WSUrls.SERVER_URL + "wsclient/login/";
	public static final String GET_MY_PROFILE = WSUrls.SERVER_URL + "wsclient/get_profile/";
	public static final String PUT_MY_PROFILE = WSUrls.SERVER_URL + "wsclient/put_profile/";
	public static final String MY_ACCOUNT = WSUrls.SERVER_URL + "wsclient/my_account/";
	public static final String RELATIONS = WSUrls.SERVER_URL + "wsclient/relations/";
	/** Posted through Apache's DefaultHttpClient, which reaches the server over plain http only. */
	public static final String URL_FEEDBACK_GLAMOUR_ADD = WSUrls.SERVER_URL.replace("https://", "http://") + "wsfeedback/glamour_add/";
	public static final String URL_GLAMOUR_TNC = WSUrls.SERVER_URL + "wsfeedback/glamour_terms/" + SALON_ID + "/";
	public static final String MODULE_ITEMS = WSUrls.SERVER_URL + "wsmodules/module_items/";
	public static final String SALON_LIST = WSUrls.SERVER_URL + "wslists/";
	public static final String BOOK_SERVICES = WSUrls.SERVER_URL + "wsbooking/services/" + SALON_ID + "/";
	public static final String SALON_URL = WSUrls.SERVER_URL + "wssalon/page/website";
	public static final String SALON_FB_URL = WSUrls.SERVER_URL + "wssalon/page/facebook";
	public static final String SALON_TWITTER_URL = WSUrls.SERVER_URL + "wssalon/page/twitter";
	public static final String SALON_INSTAGRAM_URL = WSUrls.SERVER_URL + "wssalon/page/instagram";
	// Store links shared as text with the package name appended.
	public static final String PLAY_STORE_SHARE = "https://play.google.com/store/apps/details?id=";
	/**
	 * A prefix like PLAY_STORE_SHARE, completed by appending the package name.
	 */
	public static final String AMAZON_SHARE = "https://www.amazon.com/gp/mas/dl/android?p=";

	/** A module of the salon's list: its screen type, title and ids. */
	public static class Module {
		/**
		 * openModule picks the screen from type and uses the group name passed in when type is
		 * null or empty. subModuleId is 0 when the server sent none, since optInt defaults to 0.
		 */
		public String type, title;
		public int moduleId, subModuleId;

		public Module(String type, String title, int moduleId, int subModuleId) {
			this.type = type;
			this.title = title;
			this.moduleId = moduleId;
			this.subModuleId = subModuleId;
		}
	}

	/** A social link of the salon. */
	public static class Social {
		/**
		 * Package-private fields, so code in other packages reads them only through the getters.
		 */
		String title, url;

		public Social(String title, String url) {
			this.title = title;
			this.url = url;
		}

		public String getTitle() {
			return title;
		}

		public String getUrl() {
			return url;
		}
	}

	/** A family member that the signed-in client may book for. */
	public static class Member {
		/**
		 * When the member is picked for booking, id is saved as the client_id preference and name
		 * as the name preference.
		 */
		public String id, name;

		public Member(String id, String name) {
			this.id = id;
			this.name = name;
		}
	}

	public static String loadPreferences(Context context, String key) {
		return Utils.loadPreferences(context, key);
	}

	/**
	 * GetSalonInformationModulesAsync stores every salon setting through this under the server's
	 * own key, which is why getters such as getConfigPhone read keys like "config_phone".
	 */
	public static void savePreferences(Context context, String key, String value) {
		Utils.savePreferences(context, key, value);
	}

	public static void log(String msg) {
		Utils.log("Globals", msg);
	}

	/**
	 * tag goes to Utils.log as given; the one-argument overload always uses "Globals".
	 */
	public static void log(Object tag, String msg) {
		Utils.log(tag, msg);
	}

	/**
	 * Writes the url, the params list's toString and the response as one line through log(String).
	 */
	public static void logWsDetails(String url, List<NameValuePair> params, String response) {
		log("WS", url + " " + params + " -> " + response);
	}

	public static boolean haveInternet(Context context) {
		// getActiveNetworkInfo returns null when no network is active, and that counts as offline.
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * Opens the screen of a module from the salon's list: directly when there is one, through a
	 * chooser of titles when there are several. Each module opens the screen of its own type; type
	 * names the group for modules that carry none.
	 */
	public static void dyService(final Context context, final String type, final List<Module> modules) {
		// Connectivity is checked first, so an offline user sees the network alert even when the
		// module list is empty.
		if (!haveInternet(context)) {
			Utils.showIosAlert((Activity) context, "", "Please check your internet connection.");
		} else if (modules == null || modules.isEmpty()) {
			Utils.showIosAlert((Activity) context, SALON_NAME, "Not found");
		} else if (modules.size() == 1) {
			openModule(context, type, modules.get(0));
		} else {
			// Chooser rows follow the list order, so the clicked index picks the matching module;
			// with three modules the rows are 0 to 2, and tapping row 1 opens modules.get(1).
			CharSequence[] titles = new CharSequence[modules.size()];
			for (int i = 0; i < titles.length; i++) {
				titles[i] = modules.get(i).title;
			}
			new AlertDialog.Builder(context).setTitle("Choose an option to continue")
					.setItems(titles, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int item) {
							openModule(context, type, modules.get(item));
						}
					}).show();
		}
	}

	private static void openModule(Context context, String type, Module m) {
		// The module's own type wins. For example, a module whose type is "" opened through
		// dyService(ctx, "Gallery", list) falls back to the Gallery case.
		String t = m.type == null || m.type.isEmpty() ? type : m.type;
		Intent i;
		switch (t) {
			case "Service":
				i = new Intent(context, Specials.class).putExtra("serName", m.title).putExtra("sub_module_id", m.subModuleId);
				break;
			case "Specials":
				i = new Intent(context, Specials.class).putExtra("salon_id", SALON_ID);
				break;
			case "Menu":
				// This runs before Menu starts, so the static is already set when that screen is
				// created.
				currentMenuId = m.moduleId;
				fromApptorMenu = false;
				i = new Intent(context, Menu.class);
				break;
			case "Staff":
				i = new Intent(context, Staff2List.class).putExtra("slc_id", "").putExtra("fromTeamMenu", true);
				break;
			case "Events":
				i = new Intent(context, EventsList.class).putExtra("salon_id", SALON_ID);
				break;
			case "Gallery":
				i = new Intent(context, Gallery.class).putExtra("galName", m.title).putExtra("fromgal", true);
				break;
			case "Multilevel_Gallery":
				i = new Intent(context, ImageAlbum.class);
				break;
			case "Videos":
				i = new Intent(context, Videos.class);
				break;
			// Nothing else starts BevarageList, ContactForm, CorporateOfficeActivity or FeedbackMain (and
			// through it GlamourImage): the salon's module list does.
			case "Beverages":
				i = new Intent(context, BevarageList.class);
				break;
			case "Contact_Form":
				i = new Intent(context, ContactForm.class);
				break;
			case "Corporate":
				i = new Intent(context, CorporateOfficeActivity.class);
				break;
			case "Feedback":
				i = new Intent(context, FeedbackMain.class);
				break;
			// Unknown types show Not found and start nothing; the extras below are never added.
			default:
				Utils.showIosAlert((Activity) context, SALON_NAME, "Not found");
				return;
		}
		// Every started screen also gets title and module_id, added after the per-type extras.
		context.startActivity(i.putExtra("title", m.title).putExtra("module_id", m.moduleId));
	}

	/** The home screen's "book" tile: the salon's own booking page when it has one, else in-app booking. */
	public static void appts(Activity activity, SpaHome home, Context context, boolean fromHome, String s1, String s2, String s3) {
		// Any non-blank appt_url sends booking to the web view; only an empty or all-whitespace
		// value leads to in-app booking.
		String url = loadPreferences(context, "appt_url");
		if (url.trim().length() > 0) {
			loadUrlInWebView(context, "BookOnline", url);
		} else {
			bookOnline(context);
		}
	}

	/** In-app booking: the booking screen when signed in, sign-in first otherwise. */
	public static void bookOnline(Context context) {
		if (!haveInternet(context)) {
			Utils.showIosAlert((Activity) context, "", "Please check your internet connection.");
			return;
		}
		// Both flags are set before the screen is chosen, so a sign-in reached from here continues
		// to book online (LOGIN_TYPE 3 and isAccorReferorCheckin 4 in the codes above).
		LOGIN_TYPE = 3;
		isAccorReferorCheckin = 4;
		// A blank slc_id means not signed in and leads to BookLogin; otherwise ui_type "0" picks
		// BookOnline and any other value picks ScrollService.
		Class<?> next = loadPreferences(context, "slc_id").trim().length() == 0 ? BookLogin.class
				: isOldBookOnline(context) ? BookOnline.class : ScrollService.class;
		context.startActivity(new Intent(context, next));
	}

	public static void loadUrlInWebView(Context context, String title, String url) {
		context.startActivity(new Intent(context, WebviewLoad.class).putExtra("title", title).putExtra("url", url));
	}

	/**
	 * Wraps the arguments in a Gallery module, so they go through openModule's Gallery case and
	 * get the same extras.
	 */
	public static void gallery(String title, Context context, int moduleId) {
		openModule(context, "Gallery", new Module("Gallery", title, moduleId, 0));
	}

	public static void staff(Context context, int position, int moduleId) {
		// The title is always "Staff", whatever the module's own title is.
		openModule(context, "Staff", new Module("Staff", "Staff", moduleId, 0));
	}

	/** True when the app's foreground task shows an activity of that class. */
	@SuppressWarnings("deprecation")
	public static boolean isTopActivity(Context context, Class<?> cls) {
		// Only the most recent task is examined; an empty result or a missing top activity gives
		// false.
		List<ActivityManager.RunningTaskInfo> tasks = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1);
		return !tasks.isEmpty() && tasks.get(0).topActivity != null && tasks.get(0).topActivity.getClassName().equals(cls.getName());
	}

	public static String getConfigPhone(Context context) {
		return loadPreferences(context, "config_phone");
	}

	public static String getConfigEmailId(Context context) {
		return loadPreferences(context, "config_emailid");
	}

	public static String getSalonLat(Context context) {
		return loadPreferences(context, "salon_latitude");
	}

	public static String getSalonLng(Context context) {
		return loadPreferences(context, "salon_longitude");
	}

	public static String getSalonHours(Context context) {
		return loadPreferences(context, "config_hours");
	}

	public static boolean isSingleService(Context context) {
		return loadPreferences(context, "single_service").equals("1");
	}

	public static boolean isMeevoIntegration(Context context) {
		return loadPreferences(context, "meevo").equals("1");
	}

	/** The same rule MillRegister applies to ui_type. */
	public static boolean isOldBookOnline(Context context) {
		// The match ignores case; any other value, including an empty one, selects the newer
		// booking screen.
		return loadPreferences(context, "ui_type").equalsIgnoreCase("0");
	}

	public static boolean isKindleFire() {
		// Compares the manufacturer exactly and with case.
		return Build.MANUFACTURER.equals("Amazon");
	}

	@SuppressLint("HardwareIds")
	public static String getDeviceId(Context context) {
		// ANDROID_ID is read from the secure settings through the app's ContentResolver.
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/**
	 * Starts geo check-in for the salon's locations once the client is signed in; the locations
	 * come from the server, with the salon's own coordinates as the fallback.
	 */
	public static void setGeofenceSettings(final Activity activity) {
		// Without a signed-in client, no request is made and nothing is tracked.
		final String slcId = loadPreferences(activity, "slc_id");
		if (slcId.trim().length() == 0) {
			return;
		}
		new AsyncTask<Void, Void, ArrayList<LatLng>>() {
			@Override
			protected ArrayList<LatLng> doInBackground(Void... voids) {
				ArrayList<LatLng> list = new ArrayList<>();
				try {
					// Each location's coordinates arrive as strings and are parsed with
					// Double.parseDouble.
					JSONArray locations = new JSONObject(ServerMethod.getSourceCode(WSUrls.GET_ALL_SALON_LOC_LATLNGS + SALON_ID + "/")).getJSONArray("locations");
					for (int i = 0; i < locations.length(); i++) {
						JSONObject l = locations.getJSONObject(i);
						list.add(new LatLng(Double.parseDouble(l.getString("salon_latitude")), Double.parseDouble(l.getString("salon_longitude"))));
					}
				} catch (Exception e) {
					// On any failure, the salon's saved coordinates are appended to whatever
					// locations were already parsed; if those don't parse either, the list may
					// reach the tracker empty.
					try {
						list.add(new LatLng(Double.parseDouble(getSalonLat(activity)), Double.parseDouble(getSalonLng(activity))));
					} catch (NumberFormatException ignored) {
					}
				}
				return list;
			}

			@Override
			protected void onPostExecute(ArrayList<LatLng> locations) {
				GeoFenceTracker tracker = GeoFenceTracker.getInstance(activity);
				// Runs on the main thread after the lookup. The tracker gets the location list,
				// the salon id as text, slc_id and the client_id preference.
				tracker.enableCheckIn(true, locations, false, false, "" + SALON_ID, slcId, loadPreferences(activity, "client_id"));
				startTracking(activity, tracker);
			}
		}.execute();
	}

	/** Location updates need Google Play services; without them the tracker has already said so. */
	public static void startTracking(Context context, GeoFenceTracker tracker) {
		// tracker.start runs only when Play services report SUCCESS; any other status skips it
		// silently here.
		if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
			tracker.start();
		}
	}

	public static float getVersionFloat(Context context) {
		// Parses VERSION_NAME as a float, so "2.1" gives 2.1f, while a name with two dots such as
		// "2.1.3" throws NumberFormatException.
		return Float.parseFloat(BuildConfig.VERSION_NAME);
	}

	/** An alert whose OK opens the app's page in the store. */
	public static void goPlayStore(final Context context, String title, String msg) {
		// Not cancelable and with no other button, so the dialog stays until Update is pressed.
		new AlertDialog.Builder(context).setTitle(title).setMessage(msg).setCancelable(false)
				.setPositiveButton("Update", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
					}
				}).show();
	}

	/** An alert whose OK goes back to the home screen. */
	public static void showAlertAndGoBackSpahome(final Context context, String title, String msg, boolean cancelable) {
		new AlertDialog.Builder(context).setTitle(title).setMessage(msg).setCancelable(cancelable)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// CLEAR_TOP brings back an existing SpaHome in the task and closes the
						// screens above it.
						context.startActivity(new Intent(context, SpaHome.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
					}
				}).show();
	}

	public static Dialog generateIosDialog(Activity activity, String title, String msg, String positive, String negative,
										   CustomDialogButtonClicksListener listener) {
		return Utils.generateIosDialog(activity, title, msg, positive, negative, listener, -1);
	}

	public static boolean emailValidate(String email) {
		// A null email gives false instead of throwing.
		return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
	}

	/** null when the password is acceptable, else the reason to show. */
	public static String isValidPassword(Context context, String password) {
		// Length is checked before content. For example, "abc12" fails on length, "abcdef" fails
		// for lack of a digit, and "abc123" passes; only ASCII letters count.
		if (password.length() < 6) {
			return "Password must be at least 6 characters long.";
		}
		if (!password.matches(".*[A-Za-z].*") || !password.matches(".*[0-9].*")) {
			return "Password must contain at least one letter and one number.";
		}
		return null;
	}

	/** Ten to fifteen digits, with the usual separators allowed. */
	public static boolean isValidMobile(String mobile) {
		// Strips whitespace, brackets, plus signs, dots and hyphens, then requires 10 to 15
		// digits. For example, "+1 (555) 123-4567" becomes "15551234567", 11 digits, which is
		// valid.
		String digits = mobile.replaceAll("[\\s()+.-]", "");
		return digits.matches("[0-9]{10,15}");
	}

	public static String getGalleryURL() {
		return WSUrls.SERVER_URL + "wsgallery/gallery_images/" + GALLERY_ID + "/";
	}

	public static String formatDateStr(String date, String inPattern, String outPattern) {
		try {
			// Locale.US keeps month and day names fixed whatever the device language is;
			// unparseable input or a bad pattern returns date unchanged.
			return new SimpleDateFormat(outPattern, Locale.US).format(new SimpleDateFormat(inPattern, Locale.US).parse(date));
		} catch (Exception e) {
			return date;
		}
	}

	/**
	 * Last-minute appointments, for push type 10: fills AvailableApptList.availableApt and opens it,
	 * or says there are none.
	 */
	public static class GetAvailableAppts extends AsyncTask<Void, Integer, String> {
		private final Context ctx;
		private CustomProgressDialog pd;

		public GetAvailableAppts(Context ctx) {
			this.ctx = ctx;
		}

		@Override
		protected void onPreExecute() {
			// The progress dialog is shown before the request, and onPostExecute dismisses it
			// before any alert or navigation.
			pd = new CustomProgressDialog(ctx);
			pd.setMessage("Please wait...");
			pd.show();
		}

		@Override
		protected String doInBackground(Void... params) {
			// The URL ends with the "lma" preference followed by a slash.
			String result = ServerMethod.postGetAvailableAppts(LASTMIN_APPTS_DYN + loadPreferences(ctx, "lma") + "/");
			// The shared list is emptied before parsing, so a failed or non-"true" response leaves
			// it empty.
			AvailableApptList.availableApt.clear();
			try {
				JSONObject obj = new JSONObject(result);
				JSONArray array = obj.getJSONArray("appt_list");
				// The msg test sits in the loop condition, so no item is added unless msg is
				// "true" in any case; a missing msg throws and lands in the catch.
				for (int i = 0; obj.getString("msg").equalsIgnoreCase("true") && i < array.length(); i++) {
					JSONObject ob = array.getJSONObject(i);
					AvailableApptObj item = new AvailableApptObj();
					item.setAppt_id(ob.getString("avail_appts_id"));
					item.setDate(ob.getString("date"));
					item.setTime(ob.getString("time"));
					item.setService(ob.getString("service"));
					item.setWith(ob.getString("with"));
					item.setNotes(ob.getString("notes"));
					AvailableApptList.availableApt.add(item);
				}
			} catch (Exception e) {
				log("GetAvailableAppts", String.valueOf(e));
			}
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			pd.dismiss();
			// An empty body counts as a failed call; a body that parsed to no items gives the
			// no-appointments alert instead.
			if (result.isEmpty()) {
				Utils.showIosAlert((Activity) ctx, "Error", "Please try again later");
			} else if (AvailableApptList.availableApt.isEmpty()) {
				Utils.showIosAlert((Activity) ctx, SALON_NAME, "No Last Minute Appts Found");
			} else {
				// The caller (Botspopup) may already be finishing, so the list opens in a task of its own.
				ctx.startActivity(new Intent(ctx, AvailableApptList.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			}
		}
	}
}
