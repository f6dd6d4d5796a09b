package com.fenvarix.utilslib;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.fenvarix.utilslib.interfaces.CustomDialogButtonClicksListener;
import com.fenvarix.utilslib.interfaces.ServiceResponseListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Helpers shared by the app and its libraries: the one preference store, logging, the iOS-style
 * alerts and dialogs, and Volley service calls.
 */
public class Utils {

    private static final String TAG = "utilslib";
    private static RequestQueue requestQueue;

    /** Tag taken from the caller's class; a String tag is used as it is, null gives the default. */
    public static void log(Object tag, String msg) {
        String t = tag == null ? TAG : tag instanceof String ? (String) tag : tag.getClass().getSimpleName();
        Log.d(t.isEmpty() ? TAG : t, String.valueOf(msg));
    }

    /** The app and its libraries keep every setting in this one store; a missing key reads "". */
    public static String loadPreferences(Context context, String key) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getString(key, "");
    }

    public static void savePreferences(Context context, String key, String value) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void showIosAlert(Activity activity, String title, String msg) {
        showIosAlert(activity, title, msg, true);
    }

    /** An alert whose only button closes it. */
    public static void showIosAlert(Activity activity, String title, String msg, boolean cancelable) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(msg).setCancelable(cancelable)
                .setPositiveButton("OK", null).show();
    }

    /** An alert whose OK also leaves the screen. */
    public static void showIosAlertAndGoBack(final Activity activity, String title, String msg) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(msg).setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                }).show();
    }

    /**
     * Builds, without showing, a dialog whose buttons close it and then call the listener. A null
     * negative label leaves that button out; colorRes -1 keeps the default button colour.
     */
    public static Dialog generateIosDialog(Activity activity, String title, String msg, String positive, String negative,
                                           final CustomDialogButtonClicksListener listener, final int colorRes) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title).setMessage(msg)
                .setPositiveButton(positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.positiveButtonClick();
                    }
                });
        if (negative != null) {
            builder.setNegativeButton(negative, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    listener.negativeButtonClick();
                }
            });
        }
        final AlertDialog dialog = builder.create();
        if (colorRes != -1) {
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface d) {
                    int color = dialog.getContext().getColor(colorRes);
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color);
                    if (dialog.getButton(DialogInterface.BUTTON_NEGATIVE) != null) {
                        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);
                    }
                }
            });
        }
        return dialog;
    }

    public static boolean isGpsEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /** Shows a spinner; the caller dismisses it. */
    public static ProgressDialog showProgressDialog(Activity activity) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage("Please wait...");
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * GET when params is null, else a form POST. The listener gets the body on the main thread, or
     * "" when the call fails.
     */
    public static void makeServiceCall(Context context, String url, final HashMap<String, String> params,
                                       final ServiceResponseListener listener) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        StringRequest request = new StringRequest(params == null ? Request.Method.GET : Request.Method.POST, url,
                response -> listener.onServiceResponse(response), error -> {
                    log(TAG, "makeServiceCall failed: " + error);
                    listener.onServiceResponse("");
                }) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        requestQueue.add(request);
    }
}
