/*
 * Lists the salon's product categories from its categories path, using the inherited GET and
 * "items" parsing; rows with a "url" open it.
 */
package com.fenvarix.lilliansnails.products;

import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.modules.ServerListActivity;

/**
 * The salon's product categories.
 */
public class Categories extends ServerListActivity {

	@Override
	protected String url() {
		return Globals.SALON_LIST + "categories/" + Globals.SALON_ID + "/";
	}

	@Override
	protected String defaultTitle() {
		return "Products";
	}
}
