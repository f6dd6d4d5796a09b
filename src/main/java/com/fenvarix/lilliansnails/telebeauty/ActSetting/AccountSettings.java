package com.fenvarix.lilliansnails.telebeauty.ActSetting;

import com.fenvarix.lilliansnails.ServerMethod;
import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.modules.ServerListActivity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The client's TeleBeauty profile settings: each question with the client's answer.
 */
public class AccountSettings extends ServerListActivity {

    static final String GET_SETTINGS = "https://telebeauty.salon.example/api/get-client-settings";

    /** One answer of get-client-settings' "data" array, in the order ProfileFragment reads them. */
    public static class Settings {
        @SerializedName("answer")
        @Expose
        public String answer;
    }

    @Override
    protected String url() {
        return GET_SETTINGS;
    }

    @Override
    protected String defaultTitle() {
        return "Account Settings";
    }

    @Override
    protected String fetch() {
        try {
            return ServerMethod.postbody(url(), new JSONObject().put("client_id", Globals.loadPreferences(this, "client_id")));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected JSONArray parse(String result) throws JSONException {
        JSONArray data = new JSONObject(result).getJSONArray("data");
        for (int i = 0; i < data.length(); i++) {
            data.getJSONObject(i).put("title", data.getJSONObject(i).getString("question"))
                    .put("description", data.getJSONObject(i).getString("answer"));
        }
        return data;
    }
}
