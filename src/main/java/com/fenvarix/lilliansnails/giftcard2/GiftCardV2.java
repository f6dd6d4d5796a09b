package com.fenvarix.lilliansnails.giftcard2;

import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.modules.ServerListActivity;

/**
 * The salon's gift cards (second version): cards by service.
 */
public class GiftCardV2 extends ServerListActivity {

	@Override
	protected String url() {
		return Globals.SALON_LIST + "giftcards/" + Globals.SALON_ID + "/";
	}

	@Override
	protected String defaultTitle() {
		return "Gift Cards";
	}
}
