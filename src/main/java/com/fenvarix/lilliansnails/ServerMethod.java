/*
 * Blocking HTTP helpers for the salon's servers, all built on request(). request sends a GET when
 * there is no body and a POST otherwise, and returns the response text. It returns "" on any
 * status of 400 or above and on any exception. Most helpers go through postForm, which URL-encodes
 * alternating name and value arguments and appends salon_id from Globals unless a pair already
 * names it. postbody and postJson send JSON instead and add no salon id. putMyProfile builds a
 * multipart body by hand so that the photo travels as a JPEG part.
 */
package com.fenvarix.lilliansnails;

import android.content.Context;
import android.graphics.Bitmap;

import com.fenvarix.lilliansnails.constants.Globals;
import com.google.gson.JsonObject;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Blocking calls to the salon's servers, made from doInBackground. Each returns the response body,
 * or "" when the call fails.
 */
public class ServerMethod {

	/**
	 * Content type for the JSON posts; postForm's FORM type below applies to every form post.
	 */
	private static final String JSON = "application/json; charset=utf-8";
	private static final String FORM = "application/x-www-form-urlencoded; charset=utf-8";

	/**
	 * A GET with no body, so no salon_id is added.
	 */
	public static String getSourceCode(String url) {
		return request(url, null, null);
	}

	public static String postNewsLetter(Context ctx, String url, String email) {
		return postForm(url, "email", email);
	}

	public static String contactForm(String url, String name, String email, String phone, String subject, String message) {
		return postForm(url, "name", name, "email", email, "phone", phone, "subject", subject, "message", message);
	}

	/**
	 * With no pairs the body is only "salon_id=" followed by Globals.SALON_ID.
	 */
	public static String postGetAvailableAppts(String url) {
		return postForm(url);
	}

	/**
	 * JSON bodies bypass postForm, so salon_id is sent only if the caller put it in the object.
	 */
	public static String postbody(String url, JSONObject body) {
		return request(url, JSON, body.toString().getBytes(StandardCharsets.UTF_8));
	}

	public static String postJson(String url, JsonObject body) {
		return request(url, JSON, body.toString().getBytes(StandardCharsets.UTF_8));
	}

	public static String bookAppt(String url, List<NameValuePair> params) {
		// The pairs are flattened to name, value, name, value: three pairs give six entries, and i
		// = 4 reads params.get(2). Null params give an empty array, so only salon_id is posted.
		String[] pairs = new String[params == null ? 0 : params.size() * 2];
		for (int i = 0; i < pairs.length; i += 2) {
			pairs[i] = params.get(i / 2).getName();
			pairs[i + 1] = params.get(i / 2).getValue();
		}
		return postForm(url, pairs);
	}

	public static String getPassword(Context ctx, String url, String email) {
		return postForm(url, "email", email);
	}

	public static String orderBeverage(String url, String salonId, String beverageId, String clientId, String slcId) {
		return postForm(url, "salon_id", salonId, "beverage_id", beverageId, "client_id", clientId, "slc_id", slcId);
	}

	public static String doMillRegister(String url, String fname, String lname, String gender, String mobile, String home,
										String email, String birthday, String password, String confirmEmail,
										String confirmText, String confirmSpecial, String confirmCall) {
		// Null values reach postForm, which sends them as empty strings.
		return postForm(url, "firstname", fname, "lastname", lname, "gender", gender, "mobile", mobile, "home", home,
				"email", email, "birthday", birthday, "password", password, "email_me", confirmEmail,
				"text_me", confirmText, "special", confirmSpecial, "call_me", confirmCall);
	}

	public static String getMyProfile(String url, String slcId, String salonId) {
		return postForm(url, "slc_id", slcId, "salon_id", salonId);
	}

	/** Multipart, so the new photo travels as a JPEG file part. */
	public static String putMyProfile(String url, String clientId, String slcId, String salonId, String fname, String lname,
									  String email, String phone, Bitmap image) {
		// The boundary comes from the clock, so it differs per call; it must not occur inside any
		// field value.
		String boundary = "----salon" + System.currentTimeMillis();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		String[] fields = {"client_id", clientId, "slc_id", slcId, "salon_id", salonId, "firstname", fname,
				"lastname", lname, "email", email, "phone", phone};
		StringBuilder text = new StringBuilder();
		// Each text field becomes its own part; a null value is sent empty.
		for (int i = 0; i < fields.length; i += 2) {
			text.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"").append(fields[i])
					.append("\"\r\n\r\n").append(fields[i + 1] == null ? "" : fields[i + 1]).append("\r\n");
		}
		// The image part's header is written even when image is null, leaving a file part with no
		// bytes.
		text.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"image\"; filename=\"profile.jpg\"\r\n")
				.append("Content-Type: image/jpeg\r\n\r\n");
		byte[] head = text.toString().getBytes(StandardCharsets.UTF_8);
		body.write(head, 0, head.length);
		if (image != null) {
			// The compressed photo goes straight into body after its part header, before the
			// closing boundary.
			image.compress(Bitmap.CompressFormat.JPEG, 90, body);
		}
		byte[] end = ("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8);
		body.write(end, 0, end.length);
		return request(url, "multipart/form-data; boundary=" + boundary, body.toByteArray());
	}

	/** The client's appointments at the salon. */
	public String getSlcAppts(String url, String slcId) {
		// Naming salon_id here stops postForm from appending a second one.
		return postForm(url, "slc_id", slcId, "salon_id", "" + Globals.SALON_ID);
	}

	/** Signs in; type 1 is e-mail and password, the other ids are for social sign-in. */
	public String IrisLogin(int type, String email, String password, String facebookId, String googleEmail, String twitterName) {
		// All social-id fields are sent each time; nulls go as empty values.
		return postForm(Globals.USER_LOGIN, "type", "" + type, "email", email, "password", password,
				"facebook_id", facebookId, "google_email", googleEmail, "twitter_name", twitterName);
	}

	/** A form post of name/value pairs; the salon id goes along unless the pairs carry it. */
	public static String postForm(String url, String... pairs) {
		StringBuilder form = new StringBuilder();
		boolean hasSalon = false;
		try {
			// Names and values must alternate; an odd count makes pairs[i + 1] throw
			// ArrayIndexOutOfBoundsException, which is not caught here.
			for (int i = 0; i < pairs.length; i += 2) {
				// Only names are compared, so a "salon_id" pair with a null value still stops the
				// default from being added.
				hasSalon |= pairs[i].equals("salon_id");
				// For example, the pair email and "a b@x" becomes "email=a+b%40x", and "&" joins
				// later pairs.
				form.append(i == 0 ? "" : "&").append(URLEncoder.encode(pairs[i], "UTF-8")).append('=')
						.append(URLEncoder.encode(pairs[i + 1] == null ? "" : pairs[i + 1], "UTF-8"));
			}
		} catch (java.io.UnsupportedEncodingException e) {
			// Every Java platform supports UTF-8, so this is not expected to run.
			throw new IllegalStateException(e);
		}
		if (!hasSalon) {
			form.append(form.length() == 0 ? "" : "&").append("salon_id=").append(Globals.SALON_ID);
		}
		return request(url, FORM, form.toString().getBytes(StandardCharsets.UTF_8));
	}

	/** GET when body is null, else a POST of body with that content type. */
	static String request(String url, String contentType, byte[] body) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			// Fifteen seconds to connect and thirty to read; either timeout throws and ends in the
			// catch that returns "".
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(30000);
			if (body != null) {
				connection.setRequestMethod("POST");
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", contentType);
				try (OutputStream out = connection.getOutputStream()) {
					out.write(body);
				}
			}
			// Callers get "" both for an HTTP error and for a network failure and cannot tell them
			// apart.
			if (connection.getResponseCode() >= 400) {
				Globals.log("ServerMethod", url + " -> " + connection.getResponseCode());
				return "";
			}
			try (InputStream in = connection.getInputStream()) {
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				byte[] buffer = new byte[8192];
				// Reads until read returns -1 at end of stream, copying only the n bytes filled
				// each time.
				for (int n; (n = in.read(buffer)) > 0; ) {
					bytes.write(buffer, 0, n);
				}
				// The response is decoded as UTF-8 whatever charset the server declares.
				return bytes.toString("UTF-8");
			}
		} catch (Exception e) {
			Globals.log("ServerMethod", url + " failed: " + e);
			return "";
		} finally {
			if (connection != null) {
				// Runs on success, error status and exception alike, so the connection is released
				// on every path.
				connection.disconnect();
			}
		}
	}
}
