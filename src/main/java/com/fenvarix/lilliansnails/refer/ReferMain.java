package com.fenvarix.lilliansnails.refer;

import android.os.Bundle;
import android.view.View;

import com.fenvarix.lilliansnails.SpaHome;
import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.modules.ServerListActivity;

/**
 * Refer a friend: the salon's referral offers, and a bar that shares the app with a friend.
 */
public class ReferMain extends ServerListActivity {

	@Override
	protected String url() {
		return Globals.SALON_LIST + "referrals/" + Globals.SALON_ID + "/";
	}

	@Override
	protected String defaultTitle() {
		return "Refer a Friend";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		action.setText("Share with a Friend");
		action.setVisibility(View.VISIBLE);
		action.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SpaHome.share(ReferMain.this);
			}
		});
	}
}
