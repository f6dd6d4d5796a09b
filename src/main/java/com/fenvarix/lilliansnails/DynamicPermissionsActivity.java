/*
 * Base activity for subclasses that need runtime permissions, which are supplied and reported
 * through a DynamicPermissionsListener. requestDynamicPermissions stores the listener and has it
 * fill permissionsSet. It requests only the ones not yet granted, and calls
 * onRequestedPermissionsGranted at once when none are missing. onRequestPermissionsResult
 * re-checks each returned permission and keeps a per-permission count in preferences keyed by the
 * permission name. It calls the same listener on full grant; when every denied permission has a
 * count above 1, it offers a dialog leading to this app's settings page. requestDynamicPermissions
 * must run first, since it sets the listener the result handler uses.
 */
package com.fenvarix.lilliansnails;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.interfaces.CustomDialogButtonClicksListener;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class DynamicPermissionsActivity extends AppCompatActivity {

	/**
	 * Request code that ties results back to this class; results with any other code are ignored.
	 */
	private static final int MY_PERMISSIONS = 888;

	/**
	 * Insertion-ordered and duplicate-free, so each permission is requested once and the settings
	 * message lists them in the listener's order.
	 */
	private LinkedHashSet<String> permissionsSet = new LinkedHashSet<>();

	private DynamicPermissionsListener dynamicPermissionsListener;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	public void requestDynamicPermissions(DynamicPermissionsListener dynamicPermissionsListener) {
		this.dynamicPermissionsListener = dynamicPermissionsListener;
		if (dynamicPermissionsListener == null) {
			Globals.log(this, "Please add DynamicPermissionsListener");
			return;
		}
		// Cleared so permissions from an earlier call don't carry over into this request.
		permissionsSet.clear();
		dynamicPermissionsListener.addRequiredPermissions(permissionsSet);

		if (permissionsSet == null) {
			Globals.log(this, "permissionsSet should not be null");
			return;
		}

		LinkedHashSet<String> notGrantedPermissions = new LinkedHashSet<>();
		for (String permission : permissionsSet) {
			Globals.log(this, "permission : " + permission);
			Globals.log(this, "this : " + this);
			if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
				notGrantedPermissions.add(permission);
			}
		}
		Globals.log(this, "notGrantedPermissions.toArray(new String[notGrantedPermissions.size()]) : " + notGrantedPermissions.toArray(new String[notGrantedPermissions.size()]));
		if (notGrantedPermissions.size() > 0) {
			ActivityCompat.requestPermissions(
					this,
					notGrantedPermissions.toArray(new String[notGrantedPermissions.size()]),
					MY_PERMISSIONS
			);
			// When a request is made, the grant callback waits for onRequestPermissionsResult; it
			// runs here only if nothing was missing.
			return;
		}


		dynamicPermissionsListener.onRequestedPermissionsGranted();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Empty arrays mean the request was interrupted: treated as cancelled.
		if (requestCode != MY_PERMISSIONS || permissions.length == 0)
			return;

		LinkedHashSet<String> notGrantedPermissions = new LinkedHashSet<>();
		LinkedHashSet<String> notGrantedPermissionsWithNeverAskAgain = new LinkedHashSet<>();
		String permission;
		for (int i = 0; i < permissions.length; i++) {
			permission = permissions[i];
			// Grant state is re-read from the system rather than taken from grantResults; a
			// granted permission resets its stored count to "0".
			if (ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
				Globals.log(this, permission + " Granted.");
				Globals.savePreferences(this, permission, "0");
				continue;
			}

			if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
				Globals.log(this, permission + "????? - Denied without never ask again.");
				Globals.savePreferences(this, permission, "0");
			} else {
				Globals.log(this, permission + "????? - Denied with never ask again.");
				Globals.savePreferences(this, permission, String.valueOf(getNeverAskAgainCount(permission) + 1));
				// Worked count: the first denial without a rationale raises the count from 0 to 1
				// and is not flagged; the next raises it to 2 and is flagged. A denial with a
				// rationale resets it to 0.
				if (getNeverAskAgainCount(permission) > 1) {
					notGrantedPermissionsWithNeverAskAgain.add(permission);
				}
			}
			notGrantedPermissions.add(permission);

			try {
				Globals.log(this, "Permission Info : " + getPackageManager().getPermissionInfo(permission, 0).loadLabel(getPackageManager()));
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (notGrantedPermissions.size() <= 0) {
			dynamicPermissionsListener.onRequestedPermissionsGranted();
			return;
		}

		Globals.log(this, "????? - notGrantedPermissionsWithNeverAskAgain.size() : " + notGrantedPermissionsWithNeverAskAgain.size());
		Globals.log(this, "????? - notGrantedPermissions.size() : " + notGrantedPermissions.size());

		// Unless every denied permission is flagged, this returns with no callback and no dialog.
		if (notGrantedPermissionsWithNeverAskAgain.size() != notGrantedPermissions.size()) {
			return;
		}

		ArrayList<String> arrayList = new ArrayList<>(notGrantedPermissions);
		String message = "To use this functionality permissions are required. Please allow ";

		for (int i = 0; i < arrayList.size(); i++) {
			// E.g. "android.permission.ACCESS_FINE_LOCATION" becomes "ACCESS_FINE_LOCATION",
			// splits on "_", and keeps "LOCATION". Names are joined by ", ", with the last
			// followed by a space; Html.fromHtml(...).toString() then drops the bold tags.
			String[] split = arrayList.get(i).replace("android.permission.", "").split("_");

			message = message + "<b>" + split[split.length - 1] + "</b>" + (i == arrayList.size() - 1 ? " " : ", ");
		}
		message = message + "permissions.";

		Globals.generateIosDialog(this, "Permissions Required", Html.fromHtml(message).toString(), "Go to Settings", "Not Now", new CustomDialogButtonClicksListener() {
			@Override
			public void positiveButtonClick() {
				//To Open App Info Settings
				Intent intent = new Intent();
				intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
				intent.setData(Uri.fromParts("package", getPackageName(), null));
				startActivity(intent);
			}

			@Override
			public void negativeButtonClick() {

			}
		}).show();
	}

	/**
	 * A missing or empty preference counts as 0.
	 */
	private int getNeverAskAgainCount(String permission) {
		String neverAskAgainCount = Globals.loadPreferences(this, permission);
		return Integer.parseInt(TextUtils.isEmpty(neverAskAgainCount) ? "0" : neverAskAgainCount);
	}

	public interface DynamicPermissionsListener {
		void addRequiredPermissions(LinkedHashSet<String> permissionsSet);

		void onRequestedPermissionsGranted();
	}
}
