/*
 * A home-screen footer bar whose layout is inflated through data binding, with this view as the
 * handler for its click bindings. Hours, directions and the social, referral and account actions
 * go through a helper that opens a screen only when the device has internet. account stores the
 * saved slc_id in a shared field, and DownloadAppointments fetches that user's appointments with
 * it, sets flags on ConfirmAppts and then opens that screen. setActivity must be called before any
 * click, since every action uses the stored activity.
 */
package com.fenvarix.lilliansnails.footer;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.provider.Telephony;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.fenvarix.lilliansnails.DirectionsHome;
import com.fenvarix.lilliansnails.Hours;
import com.fenvarix.lilliansnails.R;
import com.fenvarix.lilliansnails.ServerMethod;
import com.fenvarix.lilliansnails.SpaHome;
import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.customviews.CustomProgressDialog;
import com.fenvarix.lilliansnails.databinding.MainFooterBinding;
import com.fenvarix.lilliansnails.integration.BookLogin;
import com.fenvarix.lilliansnails.integration.ConfirmAppts;
import com.fenvarix.lilliansnails.refer.ReferMain2;
import com.fenvarix.lilliansnails.webview.WebviewLoad;
import com.fenvarix.utilslib.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFooter extends LinearLayout {
    private Activity mActivity;
    MainFooterBinding mainFooterBinding;

    public HomeFooter(Context context, AttributeSet as) {
        super(context, as);
        LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mainFooterBinding = DataBindingUtil.inflate(li, R.layout.main_footer, this, true);
        mainFooterBinding.setHandler(this);
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    public void onHoursClick() {
        startActivity(Hours.class);
    }

    public void onDirectionsClick() {
        startActivity(DirectionsHome.class);
    }

    public void onCallUsClick() {
        SpaHome.callUs();
    }

    public void onShareClick() {
        SpaHome.share(mActivity);
    }

    /* *
     * Shows a list of social options, if any social medias are configured
     */
    List<String> listItems = new ArrayList<String>();
    /**
     * Parallel to listItems. Both are filled from the same social model at the same index, so the
     * dialog's item index picks the matching URL.
     */
    List<String> listvalues = new ArrayList<String>();
    CharSequence[] charSequenceItems;

    public void onMultiSocialClick() {
        // Cleared on every click so entries do not pile up across repeated clicks.
        listItems.clear();
        listvalues.clear();
        charSequenceItems = null;

        for (int i = 0; i < Globals.socialmodels.size(); i++) {
            String title = Globals.socialmodels.get(i).getTitle();
            String valus = Globals.socialmodels.get(i).getUrl();
            listItems.add(title);
            listvalues.add(valus);
        }

        charSequenceItems = listItems.toArray(new CharSequence[listItems.size()]);
        Log.d("size", charSequenceItems.length + "");
        // With no social models configured, the array is empty and a "Not found" alert shows
        // instead of the chooser.
        if (charSequenceItems.length > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.setTitle("Choose an option to continue");
            builder.setItems(charSequenceItems, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int item) {
                    loadUrlInWebView(listItems.get(item), listvalues.get(item));

                }
            });
            AlertDialog alert = builder.create();
            alert.show();
        } else {
            Utils.showIosAlert(mActivity, "Social", "Not found");
        }
    }

    public void loadUrlInWebView(String title, String url) {
        // Same connectivity check as startActivity, but the title and URL are passed as extras.
        if (Globals.haveInternet(mActivity)) {
            Intent intent = new Intent(mActivity, WebviewLoad.class);
            intent.putExtra("title", title);
            intent.putExtra("url", url);
            mActivity.startActivity(intent);
        } else {
            Utils.showIosAlert(mActivity, "", "Please check your internet connection.");
        }
    }

    void referFriend2() {
        // The login type is set before either screen opens, so it is already in place if the user
        // is sent to BookLogin.
        Globals.LOGIN_TYPE = 2;
        slcidStr = Globals.loadPreferences(mActivity, "slc_id");
        // A non-blank saved slc_id opens ReferMain2 directly; otherwise the user must log in
        // through BookLogin first.
        if (slcidStr.trim().length() > 0) {
            startActivity(ReferMain2.class);
        } else {
            startActivity(BookLogin.class);
        }
    }

    /**
     * Shared with DownloadAppointments.doInBackground, so account must assign it before execute
     * runs.
     */
    String slcidStr;

    void account() {
        Globals.LOGIN_TYPE = 1;
        Globals.isAccorReferorCheckin = 1;
        slcidStr = Globals.loadPreferences(mActivity, "slc_id");
        // Appointments are downloaded only with a saved id and a connection; without an id the
        // user goes to BookLogin.
        if (slcidStr.trim().length() > 0) {
            if (Globals.haveInternet(mActivity)) {
                new DownloadAppointments().execute();
            } else {
                Utils.showIosAlert(mActivity, "", "Please check your internet connection.");
            }
        } else {
            startActivity(BookLogin.class);
        }
    }

    /**
     * Opens any screen, but only after the connectivity check, so no navigation happens offline.
     */
    void startActivity(Class cls) {
        if (Globals.haveInternet(mActivity)) {
            mActivity.startActivity(new Intent(mActivity, cls));
        } else {
            Utils.showIosAlert(mActivity, "", "Please check your internet connection.");
        }
    }



    public class DownloadAppointments extends AsyncTask<Void, Integer, String> {

        ProgressDialog pd;
        String txt;

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);


            pd.cancel();

            // An empty string is the failure signal here.
            if (result.equals("")) {
                Utils.showIosAlert(mActivity, "", "Cannot connect to the server. Please try again later.");
            } else {


                // If the reply lacks the text "status", nothing happens after the dialog closes.
                if (result.contains("status")) {
                    try {
                        JSONObject json = new JSONObject(result);

                        boolean status = json.getBoolean("status");

                        // A missing "appointments" array throws JSONException, so no screen opens.
                        JSONArray appointmentsArray = json.getJSONArray("appointments");
                        // When the reply has no "appt_type", isMillorBiz keeps whatever value it
                        // held before.
                        if (result.contains("appt_type")) {
                            String appType = json.getString("appt_type");
                            if (appType.equalsIgnoreCase("mill") || appType.equalsIgnoreCase("biz")) {
                                ConfirmAppts.isMillorBiz = true;
                            } else {
                                ConfirmAppts.isMillorBiz = false;
                            }
                        }
                        // ApptisEmpty is set false when the array is empty and true when it has
                        // entries.
                        if (appointmentsArray.length() == 0) {
                            ConfirmAppts.ApptisEmpty = false;
                        } else {
                            ConfirmAppts.ApptisEmpty = true;
                        }
                        // ConfirmAppts opens whenever parsing succeeds, whatever the value of
                        // status.
                        Intent intent = new Intent(mActivity, ConfirmAppts.class);
                        mActivity.startActivity(intent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new CustomProgressDialog(mActivity);
            pd.setMessage("Loading..");
            pd.show();
        }

        @Override
        protected String doInBackground(Void... params) {

            ServerMethod handler = new ServerMethod();
            // Sends the id stored by account to the appointments URL and hands the reply to
            // onPostExecute.
            String response = handler.getSlcAppts(Globals.URL_SLC_APPTS, slcidStr);

            return response;

        }
    }

    public static String getDefaultSmsAppPackageName(Context context) {

       return Telephony.Sms.getDefaultSmsPackage(context);

    }

}
