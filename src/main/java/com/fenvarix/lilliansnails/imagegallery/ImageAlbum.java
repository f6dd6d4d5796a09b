package com.fenvarix.lilliansnails.imagegallery;

import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.modules.ServerListActivity;

/**
 * The before-and-after album: the pictures of a multilevel gallery module.
 */
public class ImageAlbum extends ServerListActivity {

	@Override
	protected String url() {
		return Globals.MODULE_ITEMS + getIntent().getIntExtra("module_id", Globals.m_gallery.isEmpty() ? 0 : Globals.m_gallery.get(0).moduleId) + "/";
	}

	@Override
	protected String defaultTitle() {
		return "Before & After";
	}
}
