/*
 * Feedback menu built from three fixed rows rather than from a server list. Rows with a target
 * class open it through ServerListActivity. The glamour-shot row has no target, so a tap on it
 * asks for the image-read permission; a grant opens the system picker, and the picked photo is
 * copied into the cache and handed to GlamourImage.
 */
package com.fenvarix.lilliansnails.feedback;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import com.fenvarix.lilliansnails.ApiCompat;
import com.fenvarix.lilliansnails.ContactForm;
import com.fenvarix.lilliansnails.R;
import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.modules.ServerListActivity;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The feedback hub: send a glamour shot (a picked photo goes on to GlamourImage, a new one is taken
 * in Feedback) or write suggestions.
 */
public class FeedbackMain extends ServerListActivity {

	/**
	 * Used both as the permission request code and as the picker's activity request code, which
	 * ties the two callbacks together.
	 */
	private static final int PICK_IMAGE = 1;

	@Override
	protected String defaultTitle() {
		return "Feedback";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A null target is what onItemClicked reads as the photo-picking row.
		addRow(getString(R.string.glamour_shot), "Share a photo of your nails", null);
		addRow("Take a photo", "A glamour shot with the camera", Feedback.class);
		addRow("Suggestions", "Tell us how we are doing", ContactForm.class);
		showItems();
	}

	@Override
	protected void onItemClicked(JSONObject item) {
		// Only the row without a target falls through to the permission request.
		if (item.opt("target") != null) {
			super.onItemClicked(item);
		} else {
			// Reading the picked photo needs the media permission first.
			ApiCompat.requestFeedbackMainPermissions(this, new String[]{Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
					? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE}, PICK_IMAGE);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// A denial, or any other request code, does nothing, so the menu stays and no picker
		// opens.
		if (requestCode == PICK_IMAGE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE);
		}
	}

	/** GlamourImage uploads a file, so the picked photo is copied into the app's cache first. */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick, or a result with no content URI, leaves the menu as it is.
		if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
			return;
		}
		// Feedback writes its camera shot to the same cache name, so each new photo replaces the
		// previous one.
		File file = new File(getCacheDir(), "glamour.jpg");
		// If openInputStream returns null, in.read throws; the catch logs the error and
		// GlamourImage is not opened.
		try (InputStream in = getContentResolver().openInputStream(data.getData()); OutputStream out = new FileOutputStream(file)) {
			byte[] buffer = new byte[8192];
			// Copies in 8 KB chunks until read returns -1 at the end of the stream.
			for (int n; (n = in.read(buffer)) > 0; ) {
				out.write(buffer, 0, n);
			}
			// Reached only after the whole copy and inside the try, so a failed copy never opens
			// GlamourImage.
			GlamourImage.openActivity(this, file.getPath());
		} catch (Exception e) {
			Globals.log(this, "picked image: " + e);
		}
	}
}
