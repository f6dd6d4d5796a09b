package com.fenvarix.lilliansnails.integration;

import android.os.Bundle;

import com.fenvarix.lilliansnails.modules.ServerListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The client's last receipt, from the account figures that MyAccount loaded into details.
 */
public class LastReceipt extends ServerListActivity {

	public static List<LastReceiptDB.AccountData> details = new ArrayList<>();

	@Override
	protected String defaultTitle() {
		return "Last Receipt";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		for (String line : details.get(0).getReceipt().split("\n")) {
			addRow(line, "", null);
		}
		showItems();
	}
}
