/*
 * Lists the salon's services and keeps the booking cart in ServiceGlobals in step with taps. The
 * inherited list screen fetches url() and gets rows from parse(), which gives each service a
 * title, a duration description and a price. onCreate publishes this screen and its action view in
 * static fields and makes that view open BookingDateTime. showCount runs on create and on every
 * resume, so removals made on other screens show up. A tap toggles a service: one already in the
 * cart is removed at once; otherwise a staff chooser adds it, where the first choice "Any staff"
 * is stored as staff id "0".
 */
package com.fenvarix.lilliansnails.IrisBookOnline;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.modules.ServerListActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The first booking step: the salon's services. Tapping one asks for a staff member and puts it
 * into the cart (ServiceGlobals.savedList), or takes it out again; the bar at the bottom counts the
 * cart and goes on to BookingDateTime.
 */
public class ScrollService extends ServerListActivity {
    /** This screen, which BookingDateTime closes once a booking is made. */
    public static Context ctx;
    public static TextView textcount;

    @Override
    protected String url() {
        return Globals.BOOK_SERVICES;
    }

    @Override
    protected String defaultTitle() {
        return "Select Services";
    }

    @Override
    protected JSONArray parse(String result) throws JSONException {
        // The response must be an object with a "services" array; a missing array or field throws
        // JSONException out of parse.
        JSONArray services = new JSONObject(result).getJSONArray("services");
        for (int i = 0; i < services.length(); i++) {
            JSONObject s = services.getJSONObject(i);
            // For duration "45" and price "30", the row reads "45 min" and "$30". The original
            // fields stay on the object for onItemClicked to read.
            s.put("title", s.getString("service_name")).put("description", s.getString("duration") + " min").put("price", "$" + s.getString("price"));
        }
        return services;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        textcount = action;
        // The bar is the only way on to BookingDateTime from here, and showCount hides it while
        // the cart is empty.
        textcount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ScrollService.this, BookingDateTime.class));
            }
        });
        showCount();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recounts on return, because other screens such as ClearService can change savedList
        // while this one is paused.
        showCount();
    }

    private void showCount() {
        // count is kept equal to the cart size here, so code reading ServiceGlobals.count sees the
        // same number.
        ServiceGlobals.count = ServiceGlobals.savedList.size();
        textcount.setText("Continue with " + ServiceGlobals.count + " service(s)");
        textcount.setVisibility(ServiceGlobals.count == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onItemClicked(final JSONObject service) {
        final String id = service.optString("service_id");
        // Returning right after remove leaves the loop before the iterator runs again, which
        // avoids a ConcurrentModificationException.
        for (ServiceGlobals.SavedService saved : ServiceGlobals.savedList) {
            if (saved.ID.equals(id)) {
                ServiceGlobals.savedList.remove(saved);
                showCount();
                return;
            }
        }
        final JSONArray staff = service.optJSONArray("staff");
        // Slot 0 is "Any staff", so with two staff members names is ["Any staff", first, second].
        CharSequence[] names = new CharSequence[staff.length() + 1];
        names[0] = "Any staff";
        for (int i = 0; i < staff.length(); i++) {
            names[i + 1] = staff.optJSONObject(i).optString("name");
        }
        new AlertDialog.Builder(this).setTitle(service.optString("service_name") + " with")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Choice 2 maps to staff index 1. Choice 0 stores "0" in place of a real
                        // staff id.
                        String staffId = which == 0 ? "0" : staff.optJSONObject(which - 1).optString("staff_id");
                        ServiceGlobals.savedList.add(new ServiceGlobals.SavedService(id, service.optString("service_name"), staffId));
                        showCount();
                    }
                }).show();
    }
}
