package com.fenvarix.lilliansnails.modules;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvarix.lilliansnails.R;
import com.fenvarix.lilliansnails.ServerMethod;
import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.customviews.CustomProgressDialog;
import com.fenvarix.lilliansnails.header.Header;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen that lists what the salon server holds under url(): the title comes from the "title"
 * extra, each row shows an item's title, its details and its picture, and a row with a link opens
 * it. The salon's module screens differ only in where their rows come from.
 */
public abstract class ServerListActivity extends Activity {

	protected final List<JSONObject> rows = new ArrayList<>();
	protected TextView empty, action;
	private final BaseAdapter adapter = new BaseAdapter() {
		@Override
		public int getCount() {
			return rows.size();
		}

		@Override
		public Object getItem(int position) {
			return rows.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			if (view == null) {
				view = getLayoutInflater().inflate(R.layout.server_list_item, parent, false);
			}
			JSONObject item = rows.get(position);
			((TextView) view.findViewById(R.id.item_title)).setText(item.optString("title"));
			StringBuilder details = new StringBuilder(item.optString("description"));
			for (String key : new String[]{"price", "date"}) {
				if (!item.optString(key).isEmpty()) {
					details.append(details.length() == 0 ? "" : "\n").append(item.optString(key));
				}
			}
			((TextView) view.findViewById(R.id.item_details)).setText(details);
			ImageView image = view.findViewById(R.id.item_image);
			image.setVisibility(item.optString("image").isEmpty() ? View.GONE : View.VISIBLE);
			if (!item.optString("image").isEmpty()) {
				Picasso.get().load(item.optString("image")).placeholder(R.drawable.loading_icon).into(image);
			}
			return view;
		}
	};

	/** Where the rows come from; null (the default) when the screen is handed its rows. */
	protected String url() {
		return null;
	}

	/** Asks the server; a GET of url() unless the screen posts something. */
	protected String fetch() {
		return ServerMethod.getSourceCode(url());
	}

	/** The rows of the server's answer: by default its "items" array. */
	protected JSONArray parse(String result) throws JSONException {
		return new JSONObject(result).getJSONArray("items");
	}

	/** Shows a row that leads somewhere when tapped (see onItemClicked). */
	protected void addRow(String title, String description, Object target) {
		try {
			rows.add(new JSONObject().put("title", title).put("description", description).put("target", target));
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	protected void showItems() {
		empty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
		adapter.notifyDataSetChanged();
	}

	protected String defaultTitle() {
		return "";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.server_list);
		String title = getIntent().getStringExtra("title");
		((Header) findViewById(R.id.header)).setActivityAndTitle(this, title == null ? defaultTitle() : title);
		empty = findViewById(R.id.empty);
		action = findViewById(R.id.list_action);
		ListView list = findViewById(R.id.list);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				onItemClicked(rows.get(position));
			}
		});
		if (url() != null) {
			reload();
		}
	}

	protected void reload() {
		new Load().execute();
	}

	/** A row with a target screen opens it, a row with a link opens the page; others only show. */
	protected void onItemClicked(JSONObject item) {
		if (item.opt("target") instanceof Class) {
			startActivity(new Intent(this, (Class<?>) item.opt("target")));
		} else if (!item.optString("url").isEmpty()) {
			Globals.loadUrlInWebView(this, item.optString("title"), item.optString("url"));
		}
	}

	class Load extends AsyncTask<Void, Void, String> {
		ProgressDialog pd;

		@Override
		protected void onPreExecute() {
			pd = new CustomProgressDialog(ServerListActivity.this);
			pd.show();
		}

		@Override
		protected String doInBackground(Void... voids) {
			return fetch();
		}

		@Override
		protected void onPostExecute(String result) {
			pd.dismiss();
			rows.clear();
			try {
				JSONArray array = parse(result);
				for (int i = 0; i < array.length(); i++) {
					rows.add(array.getJSONObject(i));
				}
			} catch (Exception e) {
				Globals.log(ServerListActivity.this, "rows: " + e);
			}
			showItems();
		}
	}
}
