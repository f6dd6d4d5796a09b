/*
 * Lists the items of the menu module whose id Globals.currentMenuId holds at each load, with the
 * inherited GET and "items" parsing.
 */
package com.fenvarix.lilliansnails.modules;

import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.modules.ServerListActivity;

/**
 * The salon's service menu chosen as Globals.currentMenuId.
 */
public class Menu extends ServerListActivity {

	@Override
	protected String url() {
		return Globals.MODULE_ITEMS + Globals.currentMenuId + "/";
	}

	@Override
	protected String defaultTitle() {
		return "Menu";
	}
}
