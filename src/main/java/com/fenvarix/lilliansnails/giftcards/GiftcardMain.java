package com.fenvarix.lilliansnails.giftcards;

import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.modules.ServerListActivity;

/**
 * The salon's gift cards; a card with a link opens its purchase page.
 */
public class GiftcardMain extends ServerListActivity {

	@Override
	protected String url() {
		return Globals.SALON_LIST + "giftcards/" + Globals.SALON_ID + "/";
	}

	@Override
	protected String defaultTitle() {
		return "Gift Cards";
	}
}
