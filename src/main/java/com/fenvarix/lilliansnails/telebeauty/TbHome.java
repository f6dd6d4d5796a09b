/*
 * Hosts the app's bottom-bar screens in one fragment container. onCreate posts the saved client
 * profile and device token to a login endpoint, wires the footer buttons and shows HomeFragment.
 * Every switch goes through changeFragmentTo, which replaces the container and adds a back-stack
 * entry; home, search and saved clear the stack first, while appointments and profile stack on
 * top, so back returns to the screen before them. The menu callbacks do nothing.
 */
package com.fenvarix.lilliansnails.telebeauty;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenvarix.lilliansnails.R;
import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.databinding.ActivityTbHomeBinding;
import com.fenvarix.lilliansnails.telebeauty.Appt.ApptDispalyScreen;
import com.fenvarix.lilliansnails.telebeauty.Home.HomeFragment;
import com.fenvarix.lilliansnails.telebeauty.profile.ProfileFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class TbHome extends AppCompatActivity implements OnMenuClickLisenter {
    Context context;
    ActivityTbHomeBinding homeBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        homeBinding = DataBindingUtil.setContentView(this, R.layout.activity_tb_home);
        JSONObject requestObj = new JSONObject();
        try {
            // Profile values come from saved preferences, and this request sends the client id
            // under the key clientid.
            requestObj.put("clientid", Globals.loadPreferences(context, "client_id"));
            requestObj.put("slc_id", Globals.loadPreferences(context, "slc_id"));
            requestObj.put("name", Globals.loadPreferences(context, "name"));
            requestObj.put("email", Globals.loadPreferences(context, "email"));
            requestObj.put("phone", Globals.loadPreferences(context, "phone"));
            // The same registration id is sent as both device_token and voip_token.
            requestObj.put("device_token", Globals.RegistrationId);
            requestObj.put("device_type", "android");
            requestObj.put("voip_token", Globals.RegistrationId);
            networkcallLoginToTelebeauty(requestObj, "https://booking-api.example/api/login-to-telebeauty");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        footorcontrol();
        clearallBackStack();
        changeFragmentTo(new HomeFragment(), "Home Fragment");
    }

    void footorcontrol() {
        // Home, search and saved reset the stack, so back from them reaches the one-entry case in
        // onBackPressed and finishes.
        homeBinding.home.setOnClickListener(v -> {
            clearallBackStack();
            changeFragmentTo(new HomeFragment(), "Home Fragment");
        });
        homeBinding.search.setOnClickListener(v -> {
            clearallBackStack();
            TbFragmentList tbFragmentListSearch = new TbFragmentList();
            Bundle bundle = new Bundle();
            // typeoo 1 puts TbFragmentList in stylist-search mode; 2 below selects saved stylists.
            bundle.putInt("typeoo", 1);
            tbFragmentListSearch.setArguments(bundle);
            changeFragmentTo(tbFragmentListSearch, "Search Fragment");
        });
        homeBinding.saved.setOnClickListener(v -> {
            clearallBackStack();
            TbFragmentList tbFragmentList = new TbFragmentList();
            Bundle bundle = new Bundle();
            bundle.putInt("typeoo", 2);
            tbFragmentList.setArguments(bundle);
            changeFragmentTo(tbFragmentList, "Saved Fragment");
        });
        // Appointments and profile do not clear the stack, so back returns to the previous screen.
        homeBinding.appts.setOnClickListener(v -> {
            changeFragmentTo(new ApptDispalyScreen(), "Appointment Fragment");
        });
        homeBinding.profile.setOnClickListener(v -> {
            changeFragmentTo(new ProfileFragment(), "Profile Fragment");
        });
    }

    void clearallBackStack() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // popBackStack is queued rather than run at once, so the count stays fixed during the loop
        // and one pop is queued per entry, ahead of any transaction committed afterward.
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            fragmentManager.popBackStack();
        }
    }

    Fragment get_current_fragment() {
        // Returns whatever fragment is in the container, or null before the first commit.
        return getSupportFragmentManager().findFragmentById(R.id.container);
    }

    public void changeFragmentTo(Fragment fragment, String fragmentName) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(homeBinding.container.getId(), fragment);
        // Each switch adds one entry, so back undoes that switch rather than leaving the activity.
        transaction.addToBackStack(fragmentName);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // With one entry left, popping would leave an empty container, so the activity finishes
        // instead; e.g. Home then Profile gives two entries, and back returns to Home.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    public void networkcallLoginToTelebeauty(JSONObject requestObj, String url) {
        new TbNetwork(this, requestObj, "POST", url) {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Only a false status is reported, as a toast of the server's message; success
                    // needs no action, and onError ignores connection failures.
                    if (!response.getBoolean("status")) {
                        Toast.makeText(TbHome.this.context, response.getString("message"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception er) {

            }
        };
    }

    @Override
    public void onMenuShow() {

    }

    @Override
    public void onMenuHide() {

    }

    @Override
    public void onMenuClick() {

    }
}
