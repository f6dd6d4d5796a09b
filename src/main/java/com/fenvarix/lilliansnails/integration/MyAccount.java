/*
 * Shows the user's account menu from data loaded out of LastReceiptDB into the shared static
 * LastReceipt.details list, whose first entry backs the gift card, loyalty and last-receipt
 * buttons. Prescriptions are instead fetched from the server by a background task, which fills the
 * static Prescriptions.presc_list before opening the Prescriptions screen.
 */
package com.fenvarix.lilliansnails.integration;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import com.fenvarix.lilliansnails.R;
import com.fenvarix.lilliansnails.ServerMethod;
import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.customviews.CustomProgressDialog;
import com.fenvarix.lilliansnails.header.Header;
import com.fenvarix.utilslib.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyAccount extends Activity implements View.OnClickListener {	
	Context ct;
	LastReceiptDB lrd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_account);
		
		ct = MyAccount.this;
		Header header = (Header)findViewById(R.id.header);
		header.setActivityAndTitle(MyAccount.this, "MY ACCOUNT");
		lrd = new LastReceiptDB(ct);
		// Loads the stored account data into a static list that onClick reads at index 0 and
		// LastReceipt reads in turn.
		LastReceipt.details = lrd.getMyAccountData();
		 
	}
	@Override 
	public void onClick(View v) {
		String gcValue = "";
		switch (v.getId()) {
		case R.id.gc_bal:
			gcValue = LastReceipt.details.get(0).getGcbal();
			// A null value, the literal text "null" or a blank value all show as a balance of "0".
			if(gcValue == null || gcValue.equals("null") || gcValue.trim().equals("")){
				gcValue = "0";
			}
			Utils.showIosAlert((Activity)ct, Globals.SALON_NAME, "Your Gift Card Balance : "+gcValue);
			break;
			
		case R.id.loyalty_pts:
			gcValue = LastReceipt.details.get(0).getLoyaltyPoints();
			if(gcValue == null || gcValue.equals("null") || gcValue.trim().equals("")){
				gcValue = "0";
			}
			Utils.showIosAlert((Activity)ct, Globals.SALON_NAME, "Your Loyalty Points : "+gcValue);
			break;
			
		case R.id.mylast_receipt:
			try{
			// Tender must parse as an integer above 0 to open the receipt screen; a non-numeric
			// value shows a separate alert.
			int val = Integer.parseInt(LastReceipt.details.get(0).getTender());
			if(val>0){
				startActivity(new Intent(MyAccount.this, LastReceipt.class));}
			else{
				Utils.showIosAlert((Activity)ct, Globals.SALON_NAME, "Your last receipt not available");
			}
			}catch(NumberFormatException e){
				e.printStackTrace();
				Utils.showIosAlert((Activity)ct, Globals.SALON_NAME, "Your last receipt is not available at this time");
			}
			break;
			
		case R.id.prescriptions:
			new getPrescriptions().execute();
			break;
		}
		
	}
	
	/**
	 * Downloads the client's prescriptions and returns a code: 0 list filled, 1 empty list, 2 JSON
	 * error, 3 status false.
	 */
	class getPrescriptions extends AsyncTask<Void,Integer,Integer>{
		ProgressDialog pd;
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pd = new CustomProgressDialog(MyAccount.this);
			pd.setMessage("Loading..");
			pd.show();
		}
		
		@Override
		protected Integer doInBackground(Void... params) {
			// The request URL is the prescriptions endpoint with ConfirmAppts.clientId appended.
			String result = ServerMethod.getSourceCode(Globals.INTEGRATION_CLIENT_PRESCRIPTIONS+ConfirmAppts.clientId);
			
			try {
				JSONObject prescriptions = new JSONObject(result);
				boolean status = prescriptions.getBoolean("status");
				
				if(status){
					
					JSONArray prescObj = prescriptions.getJSONArray("prescriptions");
					if(prescObj.length() == 0){
						return 1;
					}else{
						// The old list is cleared only when the server returns entries, so an
						// empty reply leaves earlier entries in place.
						Prescriptions.presc_list.clear();
						for(int i = 0; i < prescObj.length(); i++){							
							JSONObject obj = prescObj.getJSONObject(i);
							
							PrescObj pres = new PrescObj();
							pres.setId(obj.getString("id"));
							pres.setStaff_id(obj.getString("staff_id"));
							pres.setGuest(obj.getString("guest"));
							pres.setStylist(obj.getString("stylist"));
							pres.setNote(obj.getString("note"));
							pres.setStatus(obj.getString("status"));
							pres.setRead(obj.getString("read"));
							pres.setSlc_id(obj.getString("slc_id"));
							pres.setCreated(obj.getString("created"));
							Prescriptions.presc_list.add(pres);
						}
					}
				}else{
					return 3;
				}
				
			} catch (JSONException e) {
				e.printStackTrace();
				return 2;
			}
			return 0;
		}
		
		@Override
		protected void onPostExecute(Integer result) {
			super.onPostExecute(result);
			// Maps the task code to an alert, opening the Prescriptions screen only for code 0.
			pd.cancel();
			if(result == 1){
				Utils.showIosAlert((Activity)ct, Globals.SALON_NAME, "No prescriptions available");
			}else if(result == 2){
				Utils.showIosAlert((Activity)ct, Globals.SALON_NAME, "Error occured. Please try again later");
			}else if(result == 3){
				Utils.showIosAlert((Activity)ct, Globals.SALON_NAME, "No Prescriptions found");
			}else{
				startActivity(new Intent(MyAccount.this, Prescriptions.class));
			}
		}
	}
}
