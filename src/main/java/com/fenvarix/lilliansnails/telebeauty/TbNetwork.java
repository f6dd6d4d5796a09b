package com.fenvarix.lilliansnails.telebeauty;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fenvarix.lilliansnails.MyApplication;
import com.fenvarix.utilslib.Utils;

import org.json.JSONObject;

/**
 * A TeleBeauty JSON request through the app's Volley queue. Creating it sends it; onResponse or
 * onError then runs on the main thread. method is "POST" or "GET".
 */
public abstract class TbNetwork {

    public TbNetwork(Context ctx, JSONObject body, String method, String url) {
        Utils.log(this, url + " <- " + body);
        MyApplication.getRequestQueue().add(new JsonObjectRequest("GET".equals(method) ? Request.Method.GET : Request.Method.POST,
                url, body, response -> onResponse(response), error -> onError(error)));
    }

    public abstract void onResponse(JSONObject response);

    public abstract void onError(Exception e);
}
