/*
 * Checks the change-password form held in a ChangePasswordVo. When the form passes, it posts the
 * client id with the old and new passwords and shows the server's message in an alert.
 */
package com.fenvarix.wacclientlib.handlers;

import android.app.Activity;

import com.fenvarix.utilslib.Utils;
import com.fenvarix.wacclientlib.constants.LibGlobals;
import com.fenvarix.wacclientlib.pojos.ChangePasswordVo;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * The changepwd screen's save button: checks the form and sends the change to the salon server.
 */
public class ChangePasswordHandler {
    private final Activity activity;
    private final ChangePasswordVo vo;

    public ChangePasswordHandler(Activity activity, ChangePasswordVo vo) {
        this.activity = activity;
        this.vo = vo;
    }

    public void onChangePasswordClick() {
        // Blank or spaces-only old or new passwords are refused first; the confirm field is only
        // compared with the new one, so an empty confirm gets the mismatch message.
        if (vo.getOldPassword().trim().isEmpty() || vo.getNewPassword().trim().isEmpty()) {
            Utils.showIosAlert(activity, "Change Password", "Please fill in every field.");
        } else if (!vo.getNewPassword().equals(vo.getConfirmPassword())) {
            Utils.showIosAlert(activity, "Change Password", "The new passwords do not match.");
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("client_id", Utils.loadPreferences(activity, "client_id"));
            params.put("old_password", vo.getOldPassword());
            params.put("new_password", vo.getNewPassword());
            Utils.makeServiceCall(activity, LibGlobals.CHANGE_PASSWORD, params, response -> {
                try {
                    // makeServiceCall passes an empty body when the call fails, which JSONObject
                    // can't parse. A failed call, a non-JSON body and a missing message key
                    // therefore all end in the catch and show the retry text.
                    JSONObject object = new JSONObject(response);
                    Utils.showIosAlert(activity, "Change Password", object.getString("message"));
                } catch (Exception e) {
                    Utils.showIosAlert(activity, "Change Password", "Please try again later");
                }
            });
        }
    }
}
