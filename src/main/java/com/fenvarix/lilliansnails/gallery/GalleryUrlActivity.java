/*
 * Shows pictures held in three static parallel lists, turning entry i of each list into one row
 * with an image, a title and a description.
 */
package com.fenvarix.lilliansnails.gallery;

import android.os.Bundle;

import com.fenvarix.lilliansnails.modules.ServerListActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A gallery that SpaHome has just loaded: the parallel lists of pictures, titles and descriptions.
 */
public class GalleryUrlActivity extends ServerListActivity {

	/**
	 * Index i of each list belongs to the same picture, and a shorter names or descriptions list
	 * makes onCreate throw IndexOutOfBoundsException.
	 */
	public static List<String> items = new ArrayList<>(), itemNames = new ArrayList<>(), itemdesc = new ArrayList<>();

	@Override
	protected String defaultTitle() {
		return "Gallery";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			for (int i = 0; i < items.size(); i++) {
				rows.add(new JSONObject().put("image", items.get(i)).put("title", itemNames.get(i)).put("description", itemdesc.get(i)));
			}
		} catch (JSONException e) {
			// JSONObject.put declares JSONException, which is rethrown here as an unchecked
			// exception.
			throw new IllegalStateException(e);
		}
		showItems();
	}
}
