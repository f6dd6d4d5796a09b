package com.fenvarix.lilliansnails.IrisBookOnline;

import android.os.Bundle;

import com.fenvarix.lilliansnails.modules.ServerListActivity;

import org.json.JSONObject;

/**
 * The booking cart: the services picked so far; tapping one takes it out. With the extra
 * finish "1" the screen closes once the cart is empty.
 */
public class ClearService extends ServerListActivity {

    @Override
    protected String defaultTitle() {
        return "Your Services";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showCart();
    }

    private void showCart() {
        rows.clear();
        for (ServiceGlobals.SavedService saved : ServiceGlobals.savedList) {
            addRow(saved.NAME, "Tap to remove", null);
        }
        showItems();
    }

    @Override
    protected void onItemClicked(JSONObject item) {
        ServiceGlobals.savedList.remove(rows.indexOf(item));
        ServiceGlobals.count = ServiceGlobals.savedList.size();
        if (ServiceGlobals.savedList.isEmpty() && "1".equals(getIntent().getStringExtra("finish"))) {
            finish();
        } else {
            showCart();
        }
    }
}
