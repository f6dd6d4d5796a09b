/*
 * Sets up process-wide state when the app starts. It keeps the application context and one Volley
 * request queue in static fields that other code reads through the getters, which return null
 * until onCreate has run. It also registers a not-exported BroadcastPushPops receiver for the
 * package's ".pushpops" action in the default category.
 */
package com.fenvarix.lilliansnails;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.multidex.MultiDexApplication;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class MyApplication extends MultiDexApplication {
    private static Context appContext;
    private static RequestQueue requestQueue;
    AlertDialog alertDialog;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        requestQueue = Volley.newRequestQueue(this);
        IntentFilter filter = new IntentFilter(getPackageName() + ".pushpops");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        registerReceiver(new BroadcastPushPops(), filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static RequestQueue getRequestQueue() {
        return requestQueue;

    }


}
