package com.fenvarix.wacclientlib.constants;

import android.content.Context;

import com.fenvarix.beaconlib.constants.BeaconConstants.WSUrls;
import com.fenvarix.utilslib.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The client-account library's settings and server URLs.
 */
public class LibGlobals {

    public static final String CHANGE_PASSWORD = WSUrls.SERVER_URL + "wsclient/change_password/";

    /**
     * The account features the salon enables, e.g. "forgot_password", kept comma-separated in the
     * my_account_settings preference that the salon's settings fill. Never null.
     */
    public static List<String> getAppMyAccountSettings(Context context) {
        String settings = Utils.loadPreferences(context, "my_account_settings").trim();
        return settings.isEmpty() ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(settings.split("\\s*,\\s*")));
    }
}
