package com.fenvarix.lilliansnails.gallery;

import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.modules.ServerListActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The pictures of one gallery (galName is its title): the gallery module's own, or the one that
 * the caller chose as Globals.GALLERY_ID (SpaHome.multiGallery passes no module).
 */
public class Gallery extends ServerListActivity {

	@Override
	protected String url() {
		if (getIntent().getIntExtra("module_id", 0) > 0) {
			Globals.GALLERY_ID = getIntent().getIntExtra("module_id", 0);
		}
		return Globals.getGalleryURL();
	}

	@Override
	protected String defaultTitle() {
		return getIntent().getStringExtra("galName");
	}

	@Override
	protected JSONArray parse(String result) throws JSONException {
		JSONArray images = new JSONArray(result);
		for (int i = 0; i < images.length(); i++) {
			JSONObject image = images.getJSONObject(i);
			image.put("image", image.getString("gallery_image")).put("title", image.getString("gallery_title"))
					.put("description", image.getString("gallery_description"));
		}
		return images;
	}
}
