package com.fenvarix.lilliansnails.modules;

import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.modules.ServerListActivity;

/**
 * The salon's specials, or the services of a menu module (serName), from the module's items.
 */
public class Specials extends ServerListActivity {

	@Override
	protected String url() {
		return Globals.MODULE_ITEMS + getIntent().getIntExtra("module_id", Globals.specials.isEmpty() ? 0 : Globals.specials.get(0).moduleId) + "/"
				+ (getIntent().getIntExtra("sub_module_id", 0) > 0 ? getIntent().getIntExtra("sub_module_id", 0) + "/" : "");
	}

	@Override
	protected String defaultTitle() {
		return "Specials";
	}
}
