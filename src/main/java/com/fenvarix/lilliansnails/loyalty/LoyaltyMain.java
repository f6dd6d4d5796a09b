package com.fenvarix.lilliansnails.loyalty;

import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.modules.ServerListActivity;

/**
 * The salon's loyalty programme: the rewards that points earn.
 */
public class LoyaltyMain extends ServerListActivity {

	@Override
	protected String url() {
		return Globals.SALON_LIST + "loyalty/" + Globals.SALON_ID + "/";
	}

	@Override
	protected String defaultTitle() {
		return "Loyalty";
	}
}
