/*
 * Two-step list. The salon's gift cards load first; a tap on one stores it in card and reloads the
 * same list with the booking services; a tap on a service opens a dialog whose Buy button opens
 * the card's url in a web view. One RecyclerView and one rows list serve both steps: load replaces
 * rows and notifies the adapter, and card decides which row layout the adapter inflates.
 */
package com.fenvarix.lilliansnails.giftcard2;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvarix.lilliansnails.R;
import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.databinding.ChooseGiftCardServiceBinding;
import com.fenvarix.lilliansnails.databinding.GcCategoriesItemBinding;
import com.fenvarix.lilliansnails.databinding.GcServicesItemBinding;
import com.fenvarix.lilliansnails.databinding.GiveAGiftcardBinding;
import com.fenvarix.utilslib.Utils;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The salon's gift cards (second version): choose a card, then the service to give it for; the
 * give step leads to the card's purchase page.
 */
public class GiftCardV2 extends Activity {

	/**
	 * Filled only by load, which clears it first, and the adapter reads it for both the count and
	 * the rows.
	 */
	private final List<JSONObject> rows = new ArrayList<>();
	/** The chosen card; while it is null the list shows the cards, then the services. */
	private JSONObject card;

	private final RecyclerView.Adapter<Holder> adapter = new RecyclerView.Adapter<Holder>() {
		@Override
		public int getItemCount() {
			return rows.size();
		}

		@Override
		public int getItemViewType(int position) {
			// Every row has the same type at any moment: 0 for the card layout and 1 for the
			// service layout.
			return card == null ? 0 : 1;
		}

		@Override
		public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
			return new Holder(viewType == 0 ? GcCategoriesItemBinding.inflate(getLayoutInflater(), parent, false)
					: GcServicesItemBinding.inflate(getLayoutInflater(), parent, false));
		}

		@Override
		public void onBindViewHolder(Holder holder, int position) {
			final JSONObject row = rows.get(position);
			// Branches on the binding's class rather than on card, so a holder keeps drawing the
			// kind of row it was inflated for.
			if (holder.binding instanceof GcCategoriesItemBinding) {
				GcCategoriesItemBinding category = (GcCategoriesItemBinding) holder.binding;
				category.title.setText(row.optString("title"));
				// The loading icon shows until Picasso delivers the image.
				Picasso.get().load(row.optString("image")).placeholder(R.drawable.loading_icon).into(category.image);
			} else {
				GcServicesItemBinding service = (GcServicesItemBinding) holder.binding;
				service.title.setText(row.optString("service_name"));
				// The price is shown as sent, with a dollar sign in front, so "25" becomes "$25".
				service.price.setText("$" + row.optString("price"));
			}
			// The listener captures this position's row, and binding a recycled holder again
			// replaces it.
			holder.itemView.setOnClickListener(v -> chosen(row));
		}
	};

	static class Holder extends RecyclerView.ViewHolder {
		/**
		 * Kept as the base type; onBindViewHolder casts it to the layout's own binding.
		 */
		final ViewDataBinding binding;

		Holder(ViewDataBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ChooseGiftCardServiceBinding binding = ChooseGiftCardServiceBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		binding.header.setActivityAndTitle(this, "Gift Cards");
		binding.rvCategories.setLayoutManager(new LinearLayoutManager(this));
		binding.rvCategories.setAdapter(adapter);
		// The cards sit under the answer's items key.
		load(Globals.SALON_LIST + "giftcards/" + Globals.SALON_ID + "/", "items");
	}

	/** Shows the rows that the salon server's answer holds under key. */
	private void load(String url, final String key) {
		Utils.makeServiceCall(this, url, null, response -> {
			// Emptied before parsing, so a failed parse leaves only the rows read before the
			// error.
			rows.clear();
			try {
				JSONArray array = new JSONObject(response).getJSONArray(key);
				for (int i = 0; i < array.length(); i++) {
					rows.add(array.getJSONObject(i));
				}
			} catch (Exception e) {
				Utils.showIosAlert(this, Globals.SALON_NAME, "Please try again later");
			}
			// Runs on success and on failure alike, so the list always shows what rows holds now.
			adapter.notifyDataSetChanged();
		});
	}

	private void chosen(JSONObject row) {
		// Nothing here resets card, so after the first choice every tap leads to the dialog.
		if (card == null) {
			card = row;
			load(Globals.BOOK_SERVICES, "services");
			return;
		}
		GiveAGiftcardBinding give = GiveAGiftcardBinding.inflate(getLayoutInflater());
		// A card titled Gold and a service named Manicure give "Give a Gold for Manicure".
		give.title.setText("Give a " + card.optString("title") + " for " + row.optString("service_name"));
		new AlertDialog.Builder(this).setView(give.getRoot()).setNegativeButton("Cancel", null)
				.setPositiveButton("Buy", (dialog, which) -> Globals.loadUrlInWebView(this, "Gift Cards", card.optString("url"))).show();
	}
}
