/*
 * Lists beverages fetched from the server and lets the signed-in client order one. onCreate
 * attaches an adapter over the empty bevaragesList, then GetBevarages loads the list off the main
 * thread, fills it from the JSON reply and refreshes the adapter. Each row's order button starts
 * OrderBeverage with that row's id. OrderBeverage posts the order together with the client_id and
 * slc_id preferences that BookLogin saves after a successful login. Both tasks show a progress
 * dialog from onPreExecute until onPostExecute.
 */
package com.fenvarix.lilliansnails.integration;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.fenvarix.lilliansnails.R;
import com.fenvarix.lilliansnails.ServerMethod;
import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.customviews.CustomProgressDialog;
import com.fenvarix.lilliansnails.header.Header;
import com.fenvarix.utilslib.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BevarageList extends Activity {

	List<BevarageObj> bevaragesList;
	ListView bevaragesListView;
	BevarageAdapter adapter;
	Context ctx;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.beavrage_list);
		ctx = this;

		Header mHeader = (Header) findViewById(R.id.header);
		mHeader.setActivityAndTitle(this, "Menu Beverages");

		bevaragesListView = (ListView) findViewById(R.id.bevarages);

		bevaragesList = new ArrayList<BevarageObj>();
		adapter = new BevarageAdapter();
		bevaragesListView.setAdapter(adapter);

		new GetBevarages().execute();

	}

	/**
	 * Caches a row's child views in the row's tag so that recycled rows skip findViewById.
	 */
	class ViewHolder {

		TextView title, desc;
		ImageView icon;
		Button order;
	}

	class GetBevarages extends AsyncTask<Void, String, String> {

		ProgressDialog pd;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pd = new CustomProgressDialog(ctx);
			pd.setMessage("Loading...");
			pd.show();
		}

		@Override
		protected String doInBackground(Void... params) {
			String response = ServerMethod
					.getSourceCode(Globals.BEVARAGES);
			return response;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			pd.dismiss();

			// Clearing first drops rows from any earlier load, so the list holds only entries
			// parsed from this reply.
			bevaragesList.clear();

			try {
				JSONObject jsonObject = new JSONObject(result);
				boolean status = jsonObject.getBoolean("status");

				// A false status shows the server's message and leaves the screen. A reply that is
				// not JSON or lacks a field lands in the catch and does the same with a generic
				// message.
				if (status) {

					JSONArray jsonArray = jsonObject.getJSONArray("beverages");

					for (int i = 0; i < jsonArray.length(); i++) {

						JSONObject jsonObject2 = jsonArray.getJSONObject(i);

						BevarageObj obj = new BevarageObj();

						obj.setBeverage_id(jsonObject2.getString("beverage_id"));
						obj.setBeverage_name(jsonObject2
								.getString("beverage_name"));
						obj.setDescription(jsonObject2
								.getString("description"));
						obj.setBeverage_price(jsonObject2
								.getString("beverage_price"));
						obj.setImage(jsonObject2.getString("image"));

						bevaragesList.add(obj);

					}

				} else {
					Utils.showIosAlertAndGoBack((Activity) ctx, "",
							jsonObject.getString("message"));
				}

			} catch (JSONException e) {
				e.printStackTrace();
				Utils.showIosAlertAndGoBack((Activity) ctx, "",
						"Please try later");
			}

			adapter.notifyDataSetChanged();
		}

	}

	class BevarageAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return bevaragesList.size();
		}

		/**
		 * Returns the position rather than the BevarageObj; rows are read from bevaragesList
		 * directly.
		 */
		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			ViewHolder holder;
			// A null convertView means no recycled row is available, so a row is inflated and its
			// holder is built once; otherwise the holder stored in the tag is reused.
			if (convertView == null) {
				LayoutInflater inflater = (LayoutInflater) ctx
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(R.layout.bevarages_listitem,
						parent, false);
				holder = new ViewHolder();

				holder.title = (TextView) convertView
						.findViewById(R.id.bevarage_title);
				holder.desc = (TextView) convertView
						.findViewById(R.id.bevarage_desc);
				holder.icon = (ImageView) convertView.findViewById(R.id.image);
				holder.order = (Button) convertView
						.findViewById(R.id.order_btn);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			holder.title.setText(bevaragesList.get(position).getBeverage_name());
			holder.desc.setText(bevaragesList.get(position).getDescription());

			Picasso.get()
					.load(bevaragesList.get(position).getImage())
					.placeholder(R.drawable.loading_icon) //this is optional the image to display while the url image is downloading
					.into(holder.icon);

			// The listener is replaced on every bind because recycled rows change position; the
			// captured position picks the beverage the row currently shows.
			holder.order.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					new OrderBeverage(bevaragesList.get(position)
							.getBeverage_id()).execute();
				}
			});

			return convertView;
		}
	}

	class OrderBeverage extends AsyncTask<Void, String, String> {

		ProgressDialog pd;
		String beverageId;

		/**
		 * Holds the id of the beverage to order, taken from the tapped row.
		 */
		public OrderBeverage(String beverageId) {
			this.beverageId = beverageId;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pd = new CustomProgressDialog(ctx);
			pd.setMessage("Loading..");
			// The dialog cannot be cancelled, so the user cannot dismiss it while the order
			// request is in flight.
			pd.setCancelable(false);
			pd.show();
		}

		@Override
		protected String doInBackground(Void... params) {
			// SALON_ID becomes a string by concatenation with an empty string; the two stored
			// preferences identify the client to the server.
			String response = ServerMethod.orderBeverage(
					Globals.ORDER_BEVERAGE, Globals.SALON_ID + "", beverageId,
					Globals.loadPreferences(ctx, "client_id"),
					Globals.loadPreferences(ctx, "slc_id"));

			return response;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			pd.dismiss();

			try {
				JSONObject jsonObject = new JSONObject(result);
				boolean status = jsonObject.getBoolean("status");

				// On success the message is shown and the screen is left. On a false status or an
				// unparsable reply the alert is shown and the list stays open, so the user can
				// order again.
				if (status) {
					Utils.showIosAlertAndGoBack((Activity) ctx, "",
							jsonObject.getString("message"));
				} else {
					Utils.showIosAlert((Activity) ctx, "",
							jsonObject.getString("message"));
				}

			} catch (JSONException e) {
				e.printStackTrace();
				Utils.showIosAlert((Activity) ctx, "", "Please try later");
			}
		}

	}

}
