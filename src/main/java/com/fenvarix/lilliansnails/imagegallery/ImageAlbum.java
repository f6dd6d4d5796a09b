/*
 * Lists the albums of a gallery module. A tap on an album fetches that album's pictures, fills
 * GalleryUrlActivity's three static lists, and opens that screen under the album's title.
 */
package com.fenvarix.lilliansnails.imagegallery;

import android.content.Intent;

import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.gallery.GalleryUrlActivity;
import com.fenvarix.lilliansnails.modules.ServerListActivity;
import com.fenvarix.utilslib.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The before-and-after albums of a multilevel gallery module; an album's pictures (its sub-module)
 * open in GalleryUrlActivity.
 */
public class ImageAlbum extends ServerListActivity {

	@Override
	protected String url() {
		// The module id comes from the intent, or else from the first gallery module, or else is
		// 0; with no extra and a first moduleId of 12 the result is MODULE_ITEMS + "12/".
		return Globals.MODULE_ITEMS + getIntent().getIntExtra("module_id", Globals.m_gallery.isEmpty() ? 0 : Globals.m_gallery.get(0).moduleId) + "/";
	}

	@Override
	protected String defaultTitle() {
		return "Before & After";
	}

	@Override
	protected void onItemClicked(final JSONObject album) {
		// An album's pictures sit one level below the module, at url() followed by the album id.
		Utils.makeServiceCall(this, url() + album.optString("id") + "/", null, response -> {
			try {
				JSONArray pictures = new JSONObject(response).getJSONArray("items");
				// Fresh lists replace the old ones before filling, so no pictures from an earlier
				// album carry over.
				GalleryUrlActivity.items = new ArrayList<>();
				GalleryUrlActivity.itemNames = new ArrayList<>();
				GalleryUrlActivity.itemdesc = new ArrayList<>();
				for (int i = 0; i < pictures.length(); i++) {
					GalleryUrlActivity.items.add(pictures.getJSONObject(i).getString("image"));
					GalleryUrlActivity.itemNames.add(pictures.getJSONObject(i).getString("title"));
					GalleryUrlActivity.itemdesc.add(pictures.getJSONObject(i).getString("description"));
				}
				// Started only after every picture is read, and any missing key or bad answer
				// shows the alert instead.
				startActivity(new Intent(this, GalleryUrlActivity.class).putExtra("title", album.optString("title")));
			} catch (Exception e) {
				Utils.showIosAlert(this, "Gallery", "No images found.");
			}
		});
	}
}
