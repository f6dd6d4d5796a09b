/*
 * Lists the salon's reviews from its reviews path with the inherited GET and "items" parsing;
 * ReviewDetail shows the same list.
 */
package com.fenvarix.lilliansnails.reviews;

import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.modules.ServerListActivity;

/**
 * What the salon's clients say.
 */
public class ReviewsList extends ServerListActivity {

	@Override
	protected String url() {
		return Globals.SALON_LIST + "reviews/" + Globals.SALON_ID + "/";
	}

	@Override
	protected String defaultTitle() {
		return "Reviews";
	}
}
