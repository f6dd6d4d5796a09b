package com.fenvarix.lilliansnails.modules;

import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.modules.ServerListActivity;

/**
 * The salon's videos; a row opens the video's page.
 */
public class Videos extends ServerListActivity {

	@Override
	protected String url() {
		return Globals.SALON_LIST + "videos/" + Globals.SALON_ID + "/";
	}

	@Override
	protected String defaultTitle() {
		return "Videos";
	}
}
