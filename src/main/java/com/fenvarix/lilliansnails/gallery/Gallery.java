package com.fenvarix.lilliansnails.gallery;

import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.modules.ServerListActivity;

/**
 * The pictures of one gallery module (galName is its title).
 */
public class Gallery extends ServerListActivity {

	@Override
	protected String url() {
		return Globals.MODULE_ITEMS + getIntent().getIntExtra("module_id", 0) + "/";
	}

	@Override
	protected String defaultTitle() {
		return getIntent().getStringExtra("galName");
	}
}
