package com.fenvarix.lilliansnails.integration;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the signed-in client's account figures from the salon server (gift card balance, loyalty
 * points, last receipt) on the device, so MyAccount can show them without a request.
 */
public class LastReceiptDB extends SQLiteOpenHelper {

	/** One saved set of account figures; tender is the number of items on the last receipt. */
	public static class AccountData {
		private final String gcbal, loyaltyPoints, tender, receipt;

		AccountData(String gcbal, String loyaltyPoints, String tender, String receipt) {
			this.gcbal = gcbal;
			this.loyaltyPoints = loyaltyPoints;
			this.tender = tender;
			this.receipt = receipt;
		}

		public String getGcbal() {
			return gcbal;
		}

		public String getLoyaltyPoints() {
			return loyaltyPoints;
		}

		public String getTender() {
			return tender;
		}

		public String getReceipt() {
			return receipt;
		}
	}

	public LastReceiptDB(Context context) {
		super(context, "last_receipt.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE account (gcbal TEXT, loyalty_points TEXT, tender TEXT, receipt TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/** Replaces the saved figures. */
	public void save(String gcbal, String loyaltyPoints, String tender, String receipt) {
		SQLiteDatabase db = getWritableDatabase();
		db.delete("account", null, null);
		ContentValues values = new ContentValues();
		values.put("gcbal", gcbal);
		values.put("loyalty_points", loyaltyPoints);
		values.put("tender", tender);
		values.put("receipt", receipt);
		db.insert("account", null, values);
	}

	/** The saved figures; zeros while nothing has been saved, so there is always one row. */
	public List<AccountData> getMyAccountData() {
		List<AccountData> rows = new ArrayList<>();
		try (Cursor c = getReadableDatabase().query("account", new String[]{"gcbal", "loyalty_points", "tender", "receipt"},
				null, null, null, null, null)) {
			while (c.moveToNext()) {
				rows.add(new AccountData(c.getString(0), c.getString(1), c.getString(2), c.getString(3)));
			}
		}
		if (rows.isEmpty()) {
			rows.add(new AccountData("0", "0", "0", ""));
		}
		return rows;
	}
}
