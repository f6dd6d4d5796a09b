package com.fenvarix.lilliansnails.feedback;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import com.fenvarix.lilliansnails.ApiCompat;
import com.fenvarix.lilliansnails.constants.Globals;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * A glamour shot taken with the camera: asks for the camera, then hands the photo on to
 * GlamourImage as FeedbackMain does with a picked one. It shows nothing of its own.
 */
public class Feedback extends Activity {

	private static final int TAKE_PHOTO = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ApiCompat.requestFeedbackPermissions(this, new String[]{Manifest.permission.CAMERA}, TAKE_PHOTO);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), TAKE_PHOTO);
		} else {
			finish();
		}
	}

	/** Given no file to write, the camera answers with a small bitmap; GlamourImage uploads a file. */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
			File file = new File(getCacheDir(), "glamour.jpg");
			try (OutputStream out = new FileOutputStream(file)) {
				((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
				GlamourImage.openActivity(this, file.getPath());
			} catch (Exception e) {
				Globals.log(this, "photo: " + e);
			}
		}
		finish();
	}
}
