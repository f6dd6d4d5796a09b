package com.fenvarix.lilliansnails.telebeauty.Slots;

import com.fenvarix.lilliansnails.ServerMethod;
import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.modules.ServerListActivity;
import com.fenvarix.lilliansnails.telebeauty.TbNetwork;
import com.fenvarix.utilslib.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A stylist's free consultation times for one service today; tapping a time asks for that
 * consultation.
 */
public class SoltsActivity extends ServerListActivity {

    private final String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());

    @Override
    protected String url() {
        return "https://booking-api.example/api/get-staff-slots";
    }

    @Override
    protected String defaultTitle() {
        return getIntent().getStringExtra("staff_name");
    }

    @Override
    protected String fetch() {
        try {
            return ServerMethod.postbody(url(), new JSONObject().put("staff_id", getIntent().getIntExtra("staff_id", 0))
                    .put("service_id", getIntent().getIntExtra("service_id", 0)).put("date", date));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected JSONArray parse(String result) throws JSONException {
        JSONArray data = new JSONObject(result).getJSONArray("data");
        for (int i = 0; i < data.length(); i++) {
            data.getJSONObject(i).put("title", data.getJSONObject(i).getString("display_time"))
                    .put("description", getIntent().getStringExtra("service_name") + ", " + getIntent().getIntExtra("service_duration", 0) + " min");
        }
        return data;
    }

    @Override
    protected void onItemClicked(JSONObject slot) {
        try {
            JSONObject body = new JSONObject().put("client_id", Globals.loadPreferences(this, "client_id"))
                    .put("staff_id", getIntent().getIntExtra("staff_id", 0)).put("service_id", getIntent().getIntExtra("service_id", 0))
                    .put("appointment_time", date + " " + slot.getString("time") + ":00").put("client_message", "");
            new TbNetwork(this, body, "POST", "https://booking-api.example/api/request-consultation") {
                @Override
                public void onResponse(JSONObject response) {
                    Utils.showIosAlert(SoltsActivity.this, "Consultation", response.optString("message"));
                    reload();
                }

                @Override
                public void onError(Exception e) {
                    Utils.showIosAlert(SoltsActivity.this, "Consultation", "Please try again later");
                }
            };
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
