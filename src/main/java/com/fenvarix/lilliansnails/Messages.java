/*
 * Fetches this device's push-message history, lists it, and turns a tap on an entry into
 * navigation chosen by that entry's type. onCreate attaches MessageAdapter to an empty pushList
 * and starts GetMessages. GetMessages.onPostExecute refills pushList from the JSON reply and
 * redraws the list. The static ctx holds the current activity so the static helpers startActivity,
 * gallery and staff can check connectivity and launch screens from it, which means onCreate must
 * have run before they are called. A "Last minute appts" tap runs getAvailableAppts, which fills
 * the shared AvailableApptList.availableApt list and opens AvailableApptList only when entries
 * came back.
 */
package com.fenvarix.lilliansnails;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvarix.lilliansnails.appointments.AppointmentList;
import com.fenvarix.lilliansnails.appointments.AvailableApptList;
import com.fenvarix.lilliansnails.appointments.AvailableApptObj;
import com.fenvarix.lilliansnails.bookonline.BookOnline;
import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.customviews.CustomDialog;
import com.fenvarix.lilliansnails.customviews.CustomProgressDialog;
import com.fenvarix.lilliansnails.gallery.Gallery;
import com.fenvarix.lilliansnails.giftcards.GiftcardMain;
import com.fenvarix.lilliansnails.header.Header;
import com.fenvarix.lilliansnails.integration.BookLogin;
import com.fenvarix.lilliansnails.integration.MillList;
import com.fenvarix.lilliansnails.lottery.ScratchOff;
import com.fenvarix.lilliansnails.loyalty.LoyaltyRegister;
import com.fenvarix.lilliansnails.refer.ReferMain;
import com.fenvarix.lilliansnails.refer.ReferMain2;
import com.fenvarix.lilliansnails.reviews.ReviewDetail;
import com.fenvarix.utilslib.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Messages extends Activity {

    ListView listView;
    MessageAdapter adapter;
    /**
     * Reassigned on every onCreate, so the static helpers always act on the most recently created
     * Messages activity.
     */
    static Context ctx;
    /**
     * One map per message with the keys type, message and date. Only GetMessages.onPostExecute
     * fills it, and every adapter callback reads it, so getCount follows its size.
     */
    ArrayList<HashMap<String, String>> pushList;
    /**
     * Holds the saved slc_id preference; empty until appointmentList reads it.
     */
    String slcidStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.messagelist);
        Header header = findViewById(R.id.header);
        header.setActivityAndTitle(this, "Messages");
        ctx = this;
        // Created before the adapter is attached so getCount returns 0 instead of failing while
        // the fetch is still running.
        pushList = new ArrayList<HashMap<String, String>>();
        listView = findViewById(R.id.messageList);
        adapter = new MessageAdapter(ctx);
        listView.setAdapter(adapter);
        // Started after the adapter is attached; rows appear only once onPostExecute calls
        // notifyDataSetChanged.
        GetMessages gm = new GetMessages();
        gm.execute();
    }

    class MessageAdapter extends BaseAdapter {
        TextView messageTitle, messageDesc, messageDate;
        String txt;
        LayoutInflater inflater;
        LinearLayout msgclick;

        public MessageAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return pushList.size();
        }

        @Override
        public Object getItem(int arg0) {
            // Returns the position itself rather than the map, so row data is read from pushList
            // directly, as getView does.
            return arg0;
        }

        @Override
        public long getItemId(int arg0) {
            return arg0;
        }

        @Override
        public View getView(final int position, View arg1, ViewGroup arg2) {
            // A new row is inflated on every call and the recycled view arg1 is ignored, so
            // nothing carries over from another position.
            View view = inflater.inflate(R.layout.message_listitem, null);
            // These TextView fields are shared by all rows and end up holding whichever row was
            // built last.
            messageTitle = view.findViewById(R.id.message_title);
            messageDesc = view.findViewById(R.id.message_desc);
            messageDate = view.findViewById(R.id.textdate);

            messageTitle.setText(pushList.get(position).get("type"));
            messageDesc.setText(pushList.get(position).get("message"));
            messageDate.setText(pushList.get(position).get("date"));

            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    Intent notificationIntent = null;

                    // Read again at tap time through the captured position, so the values are
                    // whatever pushList holds when the row is tapped.
                    String type = pushList.get(position).get("type");
                    String msg = pushList.get(position).get("message");

                    Globals.log("type", type);
                    Globals.log(ctx, "msg :" + msg);
                    Globals.log(ctx, "messageDesc :" + messageDesc);
                    System.out.print(type);
                    // Type mixes numeric codes ("1", "4", "6", ...) with text labels ("Specials",
                    // "Appointments", ...), and a null type does nothing. Only the "1" and "4"
                    // branches set notificationIntent; every other branch launches or shows
                    // something itself and leaves it null, so the launch at the end is skipped.
                    if (type != null) {
                        if (type.equals("1")) {
                            notificationIntent = new Intent(ctx,
                                    ReviewDetail.class);
                        } else if (type.equals("Specials")) {
                            Globals.dyService(ctx, "Specials",
                                    Globals.specials);
                        } else if (type.equals("Appointments")) { // Appointments list
                            // With integration on, appointmentList picks between the list and
                            // login based on a saved slc_id; otherwise the appointment list opens
                            // directly.
                            if (Globals.IS_INTEGRATION_ENABLED == 1) {
                                appointmentList();
                            } else {
                                checkAppt();
                            }
                        } else if (type.equals("4")) { // Confirmed Appointments
                            notificationIntent = new Intent(ctx,
                                    MillList.class);
                            notificationIntent.putExtra("title",
                                    "My Confirmed Appointments");
                        } else if (type.equals("Customer alert") || type.equals("5")) {
                            // The OK handler is empty, so the dialog only displays the message.
                            new CustomDialog(ctx)

                                    .title("Customer Alert")
                                    .message(msg)
                                    .positiveButton("OK", new CustomDialog.OnPositiveButtonClick() {
                                        @Override
                                        public void positiveButtonClick(CustomDialog dialog) {

                                        }
                                    })

                                    .show();
                        } else if (type.equals("6")) {
                            startActivity(ScratchOff.class);
                        } else if (type.equals("7") || type.equals("Events")) {
                            Globals.dyService(ctx, "Events",
                                    Globals.events);
                        } else if (type.equals("Last minute appts")) {
                            availableAppts();
                        } else if (type.equals("11")) {
                            if (Globals.IS_INTEGRATION_ENABLED == 1) {
                                startActivity(ReferMain2.class);
                            } else {
                                startActivity(ReferMain.class);
                            }
                        } else if (type.equals("12")) {
                            String giftcardUrl = Globals.loadPreferences(
                                    ctx, "giftcard_url");
                            // A non-empty saved gift card URL opens in a web view; an empty
                            // preference falls back to the native GiftcardMain screen.
                            if (giftcardUrl.length() > 0) {
                                Globals.loadUrlInWebView(ctx, "Gift Cards",
                                        giftcardUrl);
                            } else {
                                startActivity(GiftcardMain.class);
                            }
                        } else if (type.equals("13")) {
                            startActivity(LoyaltyRegister.class);
                        } else if (type.equals("17")) {
                            startActivity(BookOnline.class);
                        } else if (!type.equals("18")) {
                            if (msg != null && msg.length() > 0) {
                                Globals.log(ctx, "msg :" + msg);
                                Globals.log(ctx, "messageDesc :" + messageDesc);
                                new CustomDialog(ctx)

                                        .title("Customer Alert")
                                        .message(msg)
                                        .positiveButton("OK", null)

                                        .show();
                            }
                        }

                        Globals.log(this, "notificationIntent : " + notificationIntent);
                        // This is the Activity's own startActivity(Intent), so unlike the static
                        // Class helper it runs no connectivity check.
                        if (notificationIntent != null) {
                            startActivity(notificationIntent);
                        }

                    }
                }
            });
            return view;
        }

    }

    /**
     * onPreExecute shows the spinner, doInBackground returns the raw response body off the main
     * thread, and onPostExecute parses it into pushList on the main thread, where the adapter
     * reads it.
     */
    class GetMessages extends AsyncTask<Void, String, String> {
        ProgressDialog pd;
        String type;

        String txt, msg;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new CustomProgressDialog(ctx);
            pd.setMessage("Please wait..");
            pd.show();
        }

        @Override
        protected String doInBackground(Void... params) {

            // Built as notifications base, then the push registration id, then the fixed segment
            // 2. For example, a registration id abc123 gives base/abc123/2/.
            String url = Globals.URL_NOTIFICATIONS
                    + "/" + Globals.RegistrationId + "/2/";

            String response = ServerMethod.getSourceCode(url);
            return response;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            pd.dismiss();
            // Cleared before parsing, so a false status or a parse error leaves no stale rows from
            // an earlier fetch.
            pushList.clear();
            try {
                // Expects an object with a boolean status and, when status is true, a
                // notifications array. A missing key or non-JSON text throws JSONException and
                // ends up in the catch.
                JSONObject jobj = new JSONObject(result);
                boolean status = jobj.getBoolean("status");

                if (status) {
                    JSONArray jsonArray = jobj.getJSONArray("notifications");
                    // Entries are added in array order. If one entry lacks type, push_message or
                    // sent_on, getString throws there: the entries before it stay in pushList and
                    // the no-messages alert is shown as well.
                    for (int index = 0; index < jsonArray.length(); index++) {

                        JSONObject object = jsonArray.getJSONObject(index);

                        HashMap<String, String> temp = new HashMap<String, String>();
                        temp.put("type", object.getString("type")); // type
                        temp.put("message", object.getString("push_message")); // push_message
                        temp.put("date", object.getString("sent_on"));

                        pushList.add(temp);
                    }

                } else {
                    Utils.showIosAlertAndGoBack((Activity) ctx, "",
                            "No messages found");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Utils.showIosAlertAndGoBack((Activity) ctx, "",
                        "No messages found");
            }
            // Reached on every path, errors included, so the list always redraws with whatever
            // pushList now holds.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Static so it can run from any context. When online it opens Gallery with the gallery name,
     * fromgal true and the module id; otherwise it shows the connection alert, for which ctx2 must
     * be an Activity.
     */
    static void gallery(String galleryName, Context ctx2, int module_id) {
        if (Globals.haveInternet(ctx2)) {
            Intent gallery = new Intent(ctx2, Gallery.class);
            gallery.putExtra("galName", galleryName);
            gallery.putExtra("fromgal", true);
            gallery.putExtra("module_id", module_id);
            ctx2.startActivity(gallery);
        } else {
            Utils.showIosAlert((Activity) ctx2, "",
                    "Please check your internet connection.");
        }
    }

    /**
     * When online it opens Staff2List with the title Staff, an empty slc_id, the module id and
     * fromTeamMenu true. Parameter i is not read.
     */
    static void staff(Context ctx2, int module_id, int i) {
        if (Globals.haveInternet(ctx2)) {
            Intent staff = new Intent(ctx2, Staff2List.class);
            staff.putExtra("title", "Staff");
            staff.putExtra("slc_id", "");
            staff.putExtra("module_id", module_id);
            staff.putExtra("fromTeamMenu", true);
            ctx2.startActivity(staff);
        } else {
            Utils.showIosAlert((Activity) ctx2, "",
                    "Please check your internet connection.");
        }
    }

    /**
     * LOGIN_TYPE is set to 6 before branching, on both paths. A saved slc_id that is not blank
     * after trimming goes straight to the appointment list; otherwise Appts opens the login
     * screen.
     */
    void appointmentList() {
        Globals.LOGIN_TYPE = 6;
        slcidStr = Globals.loadPreferences(ctx, "slc_id");
        if (slcidStr.trim().length() > 0) {
            checkAppt();
        } else {
            Appts();
        }

    }

    // My Appointments menu selected
    void Appts() {
        // Both branches open BookLogin, so LOGIN_SCREEN_TYPE does not change the outcome.
        if (Globals.LOGIN_SCREEN_TYPE == 1) {
            startActivity(BookLogin.class);
        } else {
            startActivity(BookLogin.class);
        }
    }

    // Loads the last minute appointments
    void availableAppts() {

        // Connectivity is checked before the task starts, so offline taps show the alert and
        // neither clear nor refill the shared list.
        if (Globals.haveInternet(ctx)) {
            getAvailableAppts gaa = new getAvailableAppts();
            gaa.execute();
        } else {
            Utils.showIosAlert((Activity) ctx, "",
                    "Please check your internet connection.");
        }

    }

    void checkAppt() {
        // Set on AppointmentList's static field before the launch, so it is already in place when
        // that screen starts.
        AppointmentList.shouldShowAlert = 1;
        startActivity(AppointmentList.class);
    }

    /**
     * Launches from the static ctx, that is the last Messages activity created. With no connection
     * it shows the alert instead of starting anything.
     */
    static void startActivity(Class cls) {
        if (Globals.haveInternet(ctx)) {
            Intent appt = new Intent(ctx, cls);
            ctx.startActivity(appt);
        } else {
            Utils.showIosAlert((Activity) ctx, "",
                    "Please check your internet connection.");
        }
    }

    class getAvailableAppts extends
            AsyncTask<Void, Integer, String> {

        ProgressDialog pd;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Uses a plain ProgressDialog, unlike GetMessages. Its show and dismiss calls are
            // wrapped so that a failure in either only prints the stack trace.
            pd = new ProgressDialog(Messages.this);
            pd.setMessage("Please wait...");

            try {
                pd.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected String doInBackground(Void... params) {
            String response = ServerMethod.postGetAvailableAppts(Globals.LASTMIN_APPTS_DYN);

            try {

                // Cleared before parsing, so the shared static list holds only this reply's
                // entries. A parse error leaves it empty, which leads to the "No Last Minute Appts
                // Found" alert.
                AvailableApptList.availableApt.clear();

                JSONObject jsonObject = new JSONObject(response);
                JSONArray jsonArray = jsonObject.getJSONArray("appt_list");
                String msg = jsonObject.getString("msg");
                // Entries are copied only when msg is the string "true", in any letter case; any
                // other value leaves the list empty. Each appt_list entry must carry all six keys,
                // or getString throws and copying stops at that entry.
                if (msg.equalsIgnoreCase("true")) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        AvailableApptObj obj = new AvailableApptObj();

                        JSONObject avialableObj = jsonArray.getJSONObject(i);

                        // Retriving Json Objects
                        String appt_id = avialableObj
                                .getString("avail_appts_id");
                        String date = avialableObj.getString("date");
                        String time = avialableObj.getString("time");
                        String service = avialableObj.getString("service");
                        String with = avialableObj.getString("with");
                        String notes = avialableObj.getString("notes");

                        // Setting JsonData to obj
                        obj.setAppt_id(appt_id);
                        obj.setDate(date);
                        obj.setTime(time);
                        obj.setService(service);
                        obj.setWith(with);
                        obj.setNotes(notes);

                        AvailableApptList.availableApt.add(obj);
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Returns the raw body rather than a parse result; onPostExecute judges success by
            // whether the body is empty and by the list size.
            return response;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            try {
                pd.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A failed request (null or "") shows the retry alert. A response that yields no entries
            // shows the "No Last Minute Appts Found" alert.
            if (result == null || result.isEmpty()) {
                Utils.showIosAlert((Activity) ctx, "Error",
                        "Please try again later");
            } else if (AvailableApptList.availableApt.size() == 0) {
                Utils.showIosAlert((Activity) ctx, Globals.SALON_NAME,
                        "No Last Minute Appts Found");
            } else {
                // The entries reach the new screen through the static
                // AvailableApptList.availableApt list, not through intent extras.
                Intent avail = new Intent(Messages.this,
                        AvailableApptList.class);
                // Activity's own startActivity(Intent), so no connectivity check runs here.
                startActivity(avail);
            }
        }
    }
}
