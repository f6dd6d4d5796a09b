/*
 * Lists the salon's lottery prizes through the inherited GET of this salon's lottery path and its
 * "items" array.
 */
package com.fenvarix.lilliansnails.lottery;

import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.modules.ServerListActivity;

/**
 * The salon's scratch-off lottery: the prizes on offer.
 */
public class ScratchOff extends ServerListActivity {

	@Override
	protected String url() {
		return Globals.SALON_LIST + "lottery/" + Globals.SALON_ID + "/";
	}

	@Override
	protected String defaultTitle() {
		return "Scratch Off";
	}
}
