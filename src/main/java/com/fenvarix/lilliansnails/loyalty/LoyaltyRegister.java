package com.fenvarix.lilliansnails.loyalty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.integration.MillRegister;

/**
 * Joining the loyalty programme: its rewards, and a bar that leads to registration, after which
 * sign-in routes the client to their points (LOGIN_TYPE 9).
 */
public class LoyaltyRegister extends LoyaltyMain {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		action.setText("Join the Loyalty Program");
		action.setVisibility(View.VISIBLE);
		action.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Globals.LOGIN_TYPE = 9;
				startActivity(new Intent(LoyaltyRegister.this, MillRegister.class));
			}
		});
	}
}
