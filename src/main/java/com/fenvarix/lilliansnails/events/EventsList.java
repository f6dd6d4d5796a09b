/*
 * Lists the items of the events module whose id arrives in the launching intent as module_id.
 */
package com.fenvarix.lilliansnails.events;

import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.modules.ServerListActivity;

/**
 * The salon's events of one events module.
 */
public class EventsList extends ServerListActivity {

	@Override
	protected String url() {
		// Without a module_id the id is 0, which gives MODULE_ITEMS + "0/".
		return Globals.MODULE_ITEMS + getIntent().getIntExtra("module_id", 0) + "/";
	}

	@Override
	protected String defaultTitle() {
		return "Events";
	}
}
