/*
 * Lets the user pick a day on a month grid and a part of day, fetches open appointment slots for
 * the services in the cart (or for the single service and staff member in a passed MillObj when
 * rescheduling or rebooking), lists them, and books one group of slots. onCreate wires the grid,
 * the month arrows and the AM, PM and no-preference toggles, and each of these starts
 * ServiceTypeAsync. Its onPostExecute refills availableAppts, stores the payment fields from the
 * response and rebuilds ApptAdapter. A book button builds jsonObject12. It then goes straight to
 * Book1, or, when the last response asked for payment, through GetBookOnlineTerms, bookPopup1,
 * cardPopup and runstripe, which add a card token and amount before Book1 posts it. Booking
 * depends on a finished slot fetch, because the book path reads the fields that the fetch sets.
 */
package com.fenvarix.lilliansnails.IrisBookOnline;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.stripe.android.Stripe;
import com.stripe.android.TokenCallback;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;
import com.fenvarix.lilliansnails.R;
import com.fenvarix.lilliansnails.ServerMethod;
import com.fenvarix.lilliansnails.SpaHome;
import com.fenvarix.lilliansnails.async.Gethelist;
import com.fenvarix.lilliansnails.bookonline.AvailableApptsObj;
import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.customviews.CustomDialog;
import com.fenvarix.lilliansnails.customviews.CustomProgressDialog;
import com.fenvarix.lilliansnails.integration.MillObj;
import com.fenvarix.utilslib.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state lives mostly in fields shared by the async tasks and the adapter, and several of
 * them are static, so they persist across instances of the screen.
 */
public class BookingDateTime extends AppCompatActivity {
    /**
     * Calendar grid adapter built over the same month calendar that the arrows move. Each
     * refreshCalendar call makes it re-read its days.
     */
    public BokkingCalender cadapter;
    /**
     * Slot rows parsed from the most recent slot response. The list is cleared at the start of
     * each successful parse, and ApptAdapter reads it directly rather than holding a copy.
     */
    List<AvailableApptsObj> availableAppts;
    public static ArrayList<TimeSlotBean> timeslist;
    ApptAdapter adapter;
    LinearLayout abt_back;
    TextView title;
    RelativeLayout cartlist;
    Context ctx;
    /**
     * Set from the slot response only when its text contains a popup_message key. Otherwise it
     * keeps whatever an earlier response left.
     */
    public static String popup_message;
    private String appointmentID;
    private String cancellationNote;
    private String notes;
    /**
     * Holds "No", "AM" or "PM". A grid tap reuses it so the chosen part of day still applies after
     * the date changes.
     */
    private String selectionType="No";

    Context con;
    /**
     * Day to search, as text in yyyy-MM-dd form. It starts as today and is replaced by each grid
     * tap. ServiceTypeAsync reads it on its background thread as both FromDate and ToDate.
     */
    public static String selectedGridDate;
    ProgressDialog progressDialog;

    /**
     * Number of services in one booking, taken from the response's num_services. The slot list
     * arrives in consecutive runs of this size, one run per bookable option.
     */
    int dividerCount;
    StringBuilder serviceIdbuilser, empIdbuilser;
    String curentDateString;
    String serviceIds;
    /**
     * Set from intent extras in onCreate. These flags decide what the slot request contains and
     * how a successful booking ends.
     */
    private boolean isToReschedule = false;
    private boolean isToReebook = false;
    private boolean isPaymentModeToReschedule = false;
    /**
     * Source of the one service id and staff id sent when rescheduling or rebooking. In that mode
     * it must come with the intent, because the request reads it without a check.
     */
    MillObj millObj;
    /**
     * Publishable key taken from the slot response. runstripe uses it to build the card-token
     * client.
     */
    String stripeKey = "";
    /**
     * Display text for the hold amount. cardPopup parses it as a number, so a slot response
     * carrying display_total_amount must arrive before the card popup opens.
     */
    public static String displayamount;
    /**
     * Amount sent to runstripe. It is first filled from the integer read of total_amount, then
     * replaced by that field's text when the key appears in the response.
     */
    String totalamount="";
    /**
     * Equals 1 when the last slot response asked for card payment before booking. With optInt, a
     * missing value reads as 0.
     */
    int paymentstate=0;
    /**
     * Whole-number amount computed in runstripe and added to the booking body as total_amount once
     * a token is issued.
     */
    int stripeCentsAmt=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calenderdate);
        ctx = this;
        con = this;
        abt_back = (LinearLayout) findViewById(R.id.abt_back);
        abt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title = (TextView) findViewById(R.id.title);
        title.setText("Date & Time");
        title.setTextColor(Color.WHITE);

        Typeface tf = Typeface.createFromAsset(this.getAssets(),
                "OpenSans-Bold.ttf");
        title.setTypeface(tf);

        cartlist = (RelativeLayout) findViewById(R.id.cartlist);
        // With a single-service setup the cart button is hidden but still takes up its space in
        // the layout.
        cartlist.setVisibility(Globals.isSingleService(this)?View.INVISIBLE:View.VISIBLE);
        sublist = (ListView) findViewById(R.id.available_appts_list);

        final ImageView actionSwitch = (ImageView)findViewById(R.id.action_switch);
        // The group-booking switch shows only when the ob_group_booking preference is anything
        // other than "0" and the relations member list is not empty.
        if(!Utils.loadPreferences(ctx, "ob_group_booking").equalsIgnoreCase("0") && Globals.relationsMemberList.size()>0){
            actionSwitch.setVisibility(View.VISIBLE);
        } else {
            actionSwitch.setVisibility(View.GONE);
        }
        actionSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Gethelist(con, false).execute();
            }
        });

        availableAppts = new ArrayList<AvailableApptsObj>();
        // One dialog is shared by every ServiceTypeAsync run. It cannot be cancelled, so the user
        // waits for each slot fetch to end.
        progressDialog = new ProgressDialog(BookingDateTime.this);
        progressDialog.setMessage("Loading Services..");
        progressDialog.setCancelable(false);

        // The month shown by the grid. The arrow buttons move this calendar, and the grid adapter
        // was built over it.
        month = (GregorianCalendar) GregorianCalendar.getInstance();
        itemmonth = (GregorianCalendar) month.clone();
        nextTV = (TextView) findViewById(R.id.nextTV);
        cancel = (TextView) findViewById(R.id.cancel);
        items = new ArrayList<String>();
        cadapter = new BokkingCalender(this, month);

        // The extras are read before the first fetch is started below, because ServiceTypeAsync
        // builds its request from these flags and from millObj.
        isToReschedule = getIntent().getBooleanExtra("isToReschedule", false);
        isToReebook = getIntent().getBooleanExtra("isToReebook", false);
        isPaymentModeToReschedule = getIntent().getBooleanExtra("isPaymentModeToReschedule", false);
        millObj = (MillObj) getIntent().getSerializableExtra("millObj");
        // Each booking screen starts with no chosen slot.
        selectedString = "";

        final GregorianCalendar calendar = new GregorianCalendar();
        // Locale.US keeps the digits ASCII in the yyyy-MM-dd text that the server receives, so the
        // first fetch searches today.
        selectedGridDate = new SimpleDateFormat(
                "yyyy-MM-dd", Locale.US).format(calendar.getTime());
        Log.d("VRV", "curentDateString      "+selectedGridDate);

        // First fetch, using no part-of-day preference. This is the widest window, 10:00 to 22:00.
        new ServiceTypeAsync("No").execute();


        final TextView ctitle = (TextView) findViewById(R.id.ctitle);
        seectdate = (TextView) findViewById(R.id.seectdate);
        ctitle.setText(DateFormat.format("MMMM yyyy", month));

        RelativeLayout Previous = (RelativeLayout) findViewById(R.id.previous);
        nopref = (TextView) findViewById(R.id.nopref);
        am = (TextView) findViewById(R.id.am);
        pm = (TextView) findViewById(R.id.pm);
        textcount = (TextView) findViewById(R.id.textcount);
        GridView gridview = (GridView) findViewById(R.id.gridview);
        gridview.setAdapter(cadapter);
        // The cart badge shows the service count kept in ServiceGlobals and is hidden at zero.
        // onResume recounts it each time the screen returns.
        if (ServiceGlobals.count == 0) {
            textcount.setVisibility(View.INVISIBLE);
        } else {
            ScrollService.textcount.setVisibility(View.VISIBLE);
            textcount.setText("" + ServiceGlobals.count);
        }
        handler = new Handler();
        // The month has to change before refreshCalendar runs, because refreshDays rebuilds the
        // grid from the month calendar and the title is formatted from it.
        Previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPreviousMonth();
                refreshCalendar();

            }
        });
        RelativeLayout next = (RelativeLayout) findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNextMonth();
                refreshCalendar();

            }
        });
        // Next only moves on once a book button has filled selectedString. Until then it shows an
        // OK-only dialog asking for a time slot.
        nextTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedString.equals("")) {
                    final Dialog dialog = new Dialog(BookingDateTime.this);
                    dialog.setCancelable(false);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.optionaldialog);
                    TextView text = (TextView) dialog
                            .findViewById(R.id.text_dialog);
                    text.setText("Please select a time slot");
                    Button dialogButton = (Button) dialog
                            .findViewById(R.id.btn_dialog);
                    View v1 = dialog.findViewById(R.id.view1);
                    View v2 = dialog.findViewById(R.id.view);
                    v1.setVisibility(View.INVISIBLE);
                    dialogButton.setText("OK");
                    Button cancel = (Button) dialog.findViewById(R.id.cancel);
                    cancel.setVisibility(View.GONE);

                    dialogButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else {
                        // Reached only when selectedString is not empty.
                        Intent intent = new Intent(BookingDateTime.this, SericeRivision.class);
                        BookingDateTime.this.startActivity(intent);
                }
            }

        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the task makes SpaHome the only screen left, and this screen is
                // finished as well.
                Intent i = new Intent(BookingDateTime.this, SpaHome.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                finish();
            }
        });
        cartlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens ClearService with the extra finish set to "1".
                Intent intent = new Intent(BookingDateTime.this, ClearService.class);
                intent.putExtra("finish", "1");
                startActivity(intent);
            }
        });
        // The tapped cell is marked selected, and its yyyy-MM-dd text from
        // BokkingCalender.dayString becomes the shared search date. That text is rewritten in
        // month/day/year order for the label, and slots are fetched again using the part of day
        // already chosen.
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {
                ((BokkingCalender) parent.getAdapter()).setSelected(v);
                // Static, so the background fetch started a few lines below reads this new value.
                selectedGridDate = BokkingCalender.dayString
                        .get(position);
                String gridvalue = selectedGridDate;
                String inputPattern = "yyyy-mm-dd";
                String outputPattern = "mm/dd/yyyy";
                java.util.Date d = null;
                SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
                SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

                try {
                    d = inputFormat.parse(gridvalue);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String str = outputFormat.format(d);
                seectdate.setText("" + str);
                Log.d("VRV", "date!!!!!!!!!!!!!!!!    "+selectedGridDate);
                ((BokkingCalender) parent.getAdapter()).setSelected(v);
                // Passing selectionType keeps an AM or PM filter in force across date taps.
                new ServiceTypeAsync(selectionType).execute();


            }
        });
        // The three part-of-day toggles work the same way: the tapped one turns red, the other two
        // turn white, the choice is stored, and slots are fetched again for the current date.
        am.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                am.setTextColor(Color.parseColor("#FF0000"));
                pm.setTextColor(Color.parseColor("#FFFFFF"));
                nopref.setTextColor(Color.parseColor("#FFFFFF"));
                selectionType="AM";
                new ServiceTypeAsync(selectionType).execute();
            }
        });
        pm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pm.setTextColor(Color.parseColor("#FF0000"));
                am.setTextColor(Color.parseColor("#FFFFFF"));
                nopref.setTextColor(Color.parseColor("#FFFFFF"));
                selectionType="PM";
                new ServiceTypeAsync(selectionType).execute();
            }
        });
        nopref.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                nopref.setTextColor(Color.parseColor("#FF0000"));
                pm.setTextColor(Color.parseColor("#FFFFFF"));
                am.setTextColor(Color.parseColor("#FFFFFF"));
                selectionType="No";
                new ServiceTypeAsync(selectionType).execute();
            }
        });

    }

    ListView sublist;

    /**
     * Moves forward one month. From the last month (index 11) it jumps to the first month of the
     * next year on day 1; any other month has its month field increased by one.
     */
    protected void setNextMonth() {
        if (month.get(GregorianCalendar.MONTH) == month
                .getActualMaximum(GregorianCalendar.MONTH)) {
            month.set((month.get(GregorianCalendar.YEAR) + 1),
                    month.getActualMinimum(GregorianCalendar.MONTH), 1);
        } else {
            month.set(GregorianCalendar.MONTH,
                    month.get(GregorianCalendar.MONTH) + 1);
        }
    }

    /**
     * Mirror of setNextMonth. From the first month it goes to the last month of the previous year
     * on day 1; any other month has its month field decreased by one.
     */
    protected void setPreviousMonth() {
        if (month.get(GregorianCalendar.MONTH) == month
                .getActualMinimum(GregorianCalendar.MONTH)) {
            month.set((month.get(GregorianCalendar.YEAR) - 1),
                    month.getActualMaximum(GregorianCalendar.MONTH), 1);
        } else {
            month.set(GregorianCalendar.MONTH,
                    month.get(GregorianCalendar.MONTH) - 1);
        }
    }

    public GregorianCalendar month, itemmonth;
    public ArrayList<String> items;
    /**
     * Text holding the booked group's date and start time. It is set by a book button tap and
     * checked as non-empty by the Next button.
     */
    public static String selectedString = "";
    public static TextView nopref, seectdate, textcount;
    public static TextView am, pm;
    Handler handler;
    String frommdate;
    TextView nextTV;
    TextView cancel;


    protected void showToast(String string) {
        Toast.makeText(this, string, Toast.LENGTH_SHORT).show();
    }

    /**
     * Rebuilds the grid cells and the month title from the month calendar. Call it after every
     * change to that calendar.
     */
    public void refreshCalendar() {
        TextView ctitle = (TextView) findViewById(R.id.ctitle);
        cadapter.refreshDays();
        cadapter.notifyDataSetChanged();
        ctitle.setText(DateFormat.format("MMMM yyyy", month));

    }

    public static String selectedChoice;
    String[] months = {"Jan", "Feb", "Mar", "Apr", "May", "June", "July",
            "Aug", "Sept", "Oct", "Nov", "Dec"};

    /**
     * Recounts the cart on each return. Each saved service counts as one and each of its add-ons
     * as one more, so two services, one of them with three add-ons, give 5. Any exception is
     * swallowed and leaves the badge as it was.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            JSONArray jArray = new JSONArray();
            int count = 0;
            // The JSONArray above is never filled. Only the count and the log lines come out of
            // this loop.
            for (int i = 0; i < ServiceGlobals.savedList.size(); i++) {
                count++;
                Log.e("VRV", ServiceGlobals.savedList.get(i).ID + " ==> "
                        + ServiceGlobals.savedList.get(i).NAME);

                for (int j = 0; j < ServiceGlobals.savedList.get(i).maddonlist
                        .size(); j++) {
                    count++;
                    Log.d("VRV", ServiceGlobals.savedList.get(i).maddonlist
                            .get(j).addonId
                            + " ==> "
                            + ServiceGlobals.savedList.get(i).maddonlist.get(j).addonName);

                }
            }

            // At zero the badge is hidden, and ServiceGlobals.count is written only when the count
            // is above zero.
            if (count == 0) {
                textcount.setVisibility(View.INVISIBLE);
            } else {
                textcount.setVisibility(View.VISIBLE);
                textcount.setText("" + count);
                ServiceGlobals.count = count;
            }
        } catch (Exception e) {

        }
    }

    /**
     * Posts a slot search for one day and fills the list from the answer. Its argument is the
     * part-of-day choice, which sets the time window of the request.
     */
    class ServiceTypeAsync extends AsyncTask<Void, Integer, String> {
        String selectedInput;
        /**
         * Holds "AM", "PM" or "No". Any other text is treated like "No" by the time window below.
         */
        ServiceTypeAsync(String selectedString){
            selectedInput=selectedString;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The shared progress dialog is shown on the UI thread before the request starts and
            // dismissed first thing in onPostExecute.
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            // Both builders are recreated on each run.
            serviceIdbuilser = new StringBuilder();
            empIdbuilser = new StringBuilder();

            JsonObject object = new JsonObject();
            object.addProperty("service_type", "raw_json");

            // Reschedule and rebook send the same single detail built from millObj. A new booking
            // sends one detail per saved service with its staff id, so a service saved twice is
            // sent twice.
            if (isToReschedule) {
                JsonObject jsonObject1 = new JsonObject();
                jsonObject1.addProperty("ServiceId", millObj.getService_id());
                jsonObject1.addProperty("EmployeeId", millObj.getStaff_id());

                JsonArray array = new JsonArray();
                array.add(jsonObject1);
                object.add("details", array);
            } else if (isToReebook) {
                JsonObject jsonObject1 = new JsonObject();
                jsonObject1.addProperty("ServiceId", millObj.getService_id());
                jsonObject1.addProperty("EmployeeId", millObj.getStaff_id());

                JsonArray array = new JsonArray();
                array.add(jsonObject1);
                object.add("details", array);
            } else {
                JsonArray array = new JsonArray();
                for (int i = 0; i < ServiceGlobals.savedList.size(); i++) {
                    JsonObject jsonObject1 = new JsonObject();
                    jsonObject1.addProperty("ServiceId", ServiceGlobals.savedList.get(i).ID);
                    jsonObject1.addProperty("EmployeeId", ServiceGlobals.savedList.get(i).staffid);
                    array.add(jsonObject1);

                }
                object.add("details", array);
            }

            String gridvalue = selectedGridDate;
            String inputPattern = "yyyy-mm-dd";
            String outputPattern = "mm/dd/yyyy";
            java.util.Date d = null;
            SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
            SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

            try {
                d = inputFormat.parse(gridvalue);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // FromDate and ToDate hold the same day, so each search covers exactly one date.
            frommdate = selectedGridDate;
            // Window by choice: "PM" gives 12:00 to 22:00, "AM" gives 10:00 to 12:00, and anything
            // else gives 10:00 to 22:00.
            object.addProperty("FromTime", selectedInput.equals("PM") ? "12:00" : "10:00");
            object.addProperty("ToTime", selectedInput.equals("AM") ? "12:00" : "22:00");
            object.addProperty("FromDate",frommdate );
            object.addProperty("ToDate", frommdate);
            object.addProperty("salon_id", ""+Globals.SALON_ID);
            // Client id and name come from stored preferences, so the search is tied to the
            // signed-in client.
            object.addProperty("client_id", Globals.loadPreferences(ctx,"client_id"));
            object.addProperty("client_name", Globals.loadPreferences(ctx,"name"));
            object.addProperty("Api-Key", "YOUR_API_KEY");

            Log.d("MainActivity", "doInBackground:jsonParentObject.toString " + object.toString());
            String response = "";
            Log.d("mssg back", response);
            // Blocking POST on the background thread. The response text is handed to onPostExecute
            // as is.
            response = ServerMethod.postJson("https://slots.appointments.example/api/fetch-slots", object);


            return response;

        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            Log.d("mssg", s);
            progressDialog.dismiss();
            JSONObject result;

            try {
                result = new JSONObject(s);
                boolean status = result.getBoolean("status");
                // The list is cleared before branching, so a false status shows an empty list
                // rather than the last day's slots.
                availableAppts.clear();
                // With a false status none of the payment fields are touched, so they keep the
                // values of the last successful search.
                if (status==false) {
                    Utils.showIosAlert((Activity) con, "","No available appointments found. Please check with another date/time");
                    adapter = new ApptAdapter(ctx);
                    sublist.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }else{
                    // Read strictly: a missing num_services throws and ends up in the connection
                    // alert.
                    dividerCount = result.getInt("num_services");
                    // The opt reads give 0 or an empty string when a key is missing. The contains
                    // checks below then switch to strict reads only where the key text appears in
                    // the response.
                    paymentstate = result.optInt("payment_status");
                    notes = result.optString("note");
                    totalamount = String.valueOf(result.optInt("total_amount"));

                    stripeKey = result.optString("stripe_publishable_key");
                    // The test runs on the raw response text, so it guards getInt against a key
                    // that is absent.
                    if (s.contains("payment_status"))
                    {
                        paymentstate = result.getInt("payment_status");
                        Globals.log(ctx, "paymentstate :" + paymentstate);
                    }

                    if (s.contains("popup_message"))
                    {
                        popup_message = result.getString("popup_message");
                        Globals.log(ctx, "popup_message :" + popup_message);
                    }

                    cancellationNote = result.optString("note");
                    if (s.contains("stripe_publishable_key"))
                    {
                        stripeKey = result.getString("stripe_publishable_key");
                    }

                    if (s.contains("display_total_amount"))
                    {
                        displayamount = result.getString("display_total_amount");
                    }
                    // The text form overrides the integer read above and keeps any fraction: a
                    // total of 25.50 stays "25.50" here, whereas optInt gave 25.
                    if (s.contains("total_amount"))
                    {
                        totalamount = result.getString("total_amount");
                    }

                    // Each slot must carry all twelve fields read below. A missing one throws and
                    // ends in the connection alert.
                    JSONArray jsonArray = result.getJSONArray("slots");
                    Log.d("VRV", "array!!!!!!!!!!!!!     "+jsonArray.toString());

                    // Slots are added in response order. ApptAdapter relies on that order to find
                    // each group of dividerCount rows.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject myServices = jsonArray.getJSONObject(i);

                        AvailableApptsObj appt = new AvailableApptsObj();
                        appt.setService(myServices.getString("service_name"));
                        appt.setIservid(myServices.getString("service_id"));
                        appt.setEmployee(myServices.getString("employee_name"));
                        appt.setIempid(myServices.getString("employee_id"));
                        appt.setNprice(myServices.getString("price"));
                        appt.setDdate(myServices.getString("display_date"));
                        appt.setNstartlen(myServices.getString("start_time"));
                        appt.setNfinishlen(myServices.getString("end_time"));
                        appt.setCmstarttime(myServices.getString("display_start_time"));
                        appt.setCmfinishtime(myServices.getString("display_end_time"));
                        appt.setNgaplen(myServices.getString("duration"));
                        appt.setNchoiceno(myServices.getString("nchoiceno"));
                        availableAppts.add(appt);
                    }
                    Log.d("VRV55", "availableAppts    size       "+availableAppts.size());
                    // A new adapter is set on each successful response instead of updating the old
                    // one.
                    adapter = new ApptAdapter(ctx);
                    sublist.setAdapter(adapter);
                    adapter.notifyDataSetChanged();

                    // A true status with no slots gets the same no-appointments alert as a false
                    // status.
                    if (availableAppts.size() == 0) {
                        Utils.showIosAlert((Activity) ctx,"","No available appointments found. Please check with another date/time");
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
                Utils.showIosAlert((Activity) ctx, "", "Cannot connect to the server. Please try again later.");
            }
        }
    }

    /**
     * Renders availableAppts, one row per slot. Only the last row of each group gets a book button
     * that books the whole group.
     */
    class ApptAdapter extends BaseAdapter {
        LayoutInflater li;
        TextView dateTime, service, price;
        Button bookBtn;
        View line;

        ApptAdapter(Context cntxt) {
            this.li = LayoutInflater.from(cntxt);
        }

        @Override
        public int getCount() {
            return availableAppts.size();
        }

        /**
         * Returns the position rather than the slot object.
         */
        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            // Each row is freshly inflated instead of reusing the passed view, so the button and
            // divider start from the layout's defaults and only the cases below change them.
            view = li.inflate(R.layout.bookonline_appt_item, null);
            dateTime = (TextView) view.findViewById(R.id.date_time);
            service = (TextView) view.findViewById(R.id.service);
            price = (TextView) view.findViewById(R.id.price);
            bookBtn = (Button) view.findViewById(R.id.bookBtn);
            line = view.findViewById(R.id.line);

            // Slots come in groups of dividerCount; the book button sits on the last slot of each group
            if (dividerCount > 1 && (position + 1) % dividerCount == 0) {
                // With dividerCount 3, rows 2, 5 and 8 get the button and the divider. With 1,
                // every row gets the button and no divider. With 0, no row gets one.
                bookBtn.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
            } else if(dividerCount == 1) {
                bookBtn.setVisibility(View.VISIBLE);
            }

            // The slot's yyyy-MM-dd date is reformatted to month-name form, with the display start
            // time on a second line.
            dateTime.setText(Globals.formatDateStr(availableAppts.get(position).getDdate(), "yyyy-MM-dd", "MMM dd, yyyy") + "\n" + availableAppts.get(position).getCmstarttime());
            service.setText(availableAppts.get(position).getService() + " with " + availableAppts.get(position).getEmployee());
            // Every ".00" in the price text is removed, so "45.00" shows as "45" while "45.50" is
            // unchanged.
            price.setText(availableAppts.get(position).getNprice().replace(".00", ""));

            bookBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The date comes from the tapped row, and the start time from the first row of
                    // its group. With dividerCount 3 and position 5, row 3 supplies the time.
                    selectedString = availableAppts.get(position).getDdate() + " " + availableAppts.get(position - (dividerCount - 1)).getCmstarttime();
                    // The request body is rebuilt from scratch on each tap, so a token added for
                    // an earlier group does not carry over.
                    jsonObject12 = new JsonObject();
                    jsonObject12.addProperty("service_type", "raw_json");
                    jsonObject12.addProperty("salon_id", Globals.SALON_ID);
                    jsonObject12.addProperty("Api-Key", "YOUR_API_KEY");

                    JsonArray jsonbook = new JsonArray();
                    // The rows covered run from the group's first row to the tapped one inclusive.
                    // Position 5 with dividerCount 3 sends rows 3, 4 and 5 as three details.
                    for (int i = (position - (dividerCount - 1)); i < (position + 1); i++) {
                        System.out.println("book confirm pos: "+i);
                        JsonObject object = new JsonObject();
                        object.addProperty("employee_id", availableAppts.get(i).getIempid());
                        object.addProperty("client_id", Globals.loadPreferences(ctx, "client_id"));
                        object.addProperty("client_name", Globals.loadPreferences(ctx, "name"));
                        object.addProperty("service_id", availableAppts.get(i).getIservid());
                        object.addProperty("start_time", availableAppts.get(i).getNstartlen());
                        object.addProperty("end_time", availableAppts.get(i).getNfinishlen());
                        jsonbook.add(object);
                    }

                    jsonObject12.add("details", jsonbook);

                    // Payment is asked only when the last slot search reported payment_status 1
                    // and the screen was not opened in payment-mode reschedule. That path goes
                    // through terms and card entry before Book1.
                    if (paymentstate == 1 && !isPaymentModeToReschedule) {
                        new GetBookOnlineTerms(ctx).execute();
                    }else {
                        Log.d("MainActivity", "onClick>>>>>>>: "+jsonObject12.toString());
                        new Book1().execute();
                    }


                }
            });

            return view;
        }
    }


    /**
     * Fetches the salon's booking terms. Status 1 with a terms field opens the agree dialog, and
     * any other status opens the card popup directly. Status 1 without terms, or an unparsable
     * answer, shows nothing more.
     */
    public class GetBookOnlineTerms extends AsyncTask<Void, String, String> {
        Context context;
        ProgressDialog pd;

        public GetBookOnlineTerms(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A failure to show the dialog is logged and the task still runs.
            pd = new CustomProgressDialog(context);
            pd.setMessage("Please wait...");
            try {
                pd.show();
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        protected String doInBackground(Void... params) {
            String url = "http://api.appointments.example/API/terms/" + Globals.SALON_ID;
            String res = ServerMethod.getSourceCode(url);
            Globals.logWsDetails(url, null, res);
            return res;
        }

        /**
         * pd is dismissed before parsing, so the dialog closes even when the response cannot be
         * read.
         */
        @Override
        protected void onPostExecute(String res) {
            super.onPostExecute(res);
            pd.dismiss();
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(res);
                // getInt requires status to be numeric or numeric text. Anything else throws and
                // is only logged.
                if(jsonObject.getInt("status") == 1)
                {
                    if(jsonObject.has("terms")) {
                        Spanned spanned = Html.fromHtml(jsonObject.getString("terms"));
                        String terms = spanned.toString();
                        bookPopup1(context, terms);
                    }
                } else {
                    // The card popup receives the note read from the last slot response.
                    cardPopup(notes);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Terms dialog. Agreeing opens the card popup, and NO only closes the dialog. In that case
     * nothing is booked, and the request body waits for the next book tap to rebuild it.
     */
    void bookPopup1(Context con, String message){
        new CustomDialog(con).title("Book Online").message(message)
                .positiveButton("Yes, I Agree", new CustomDialog.OnPositiveButtonClick() {
                    @Override
                    public void positiveButtonClick(CustomDialog dialog) {
                        cardPopup(notes);
                    }
                })
                .negativeButton("NO", new CustomDialog.OnNegativeButtonClick() {
                    @Override
                    public void negativeButtonClick(CustomDialog dialog) {
                        dialog.cancel();

                    }
                })
                .show();
    }

    /**
     * Card entry dialog that cannot be dismissed by tapping outside. Pay does only length checks
     * here and hands the typed values to runstripe, which does the real card check.
     */
    public void cardPopup(String cancellationNote)
    {
        Log.d("Fabric.TAG", "cardPopup: ");
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.cust_card_popup_layout, null);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(false);

        final AlertDialog dialog = dialogBuilder.create();
        // A transparent window background lets the layout's own background shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView amount=dialogView.findViewById(R.id.amount);
        TextView details=dialogView.findViewById(R.id.details);

        Log.d("Fabric.TAG", "cardPopup: total amount "+totalamount);
        // displayamount must hold number text. For example, "25.5" shows as 25.50 after formatting
        // to two decimals.
        amount.setText("Book hold amount ($): " +String.format("%.2f",Float.parseFloat(displayamount)));

        final EditText c_name=dialogView.findViewById(R.id.c_name);
        final EditText c_card_no=dialogView.findViewById(R.id.c_number);
        final EditText c_cvv=dialogView.findViewById(R.id.c_cvv);
        final EditText ex_date=dialogView.findViewById(R.id.c_mmyy);
        TextView c_invalid=dialogView.findViewById(R.id.c_invalid);
        Button pay=dialogView.findViewById(R.id.pay);
        Button cancel=dialogView.findViewById(R.id.cancel);

        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed lengths must exceed 12 for the card number, 4 for the expiry (MM/YY is
                // 5) and 2 for the CVV. Longer text passes, and runstripe receives the untrimmed
                // values.
                if(c_card_no.getText().toString().trim().length()>12 &&ex_date.getText().toString().trim().length()>4&&c_cvv.getText().toString().trim().length()>2)
                {
                    // The dialog is closed after handing off, so a later card or token failure
                    // shows an alert and the user starts again from a book button.
                    runstripe(totalamount, ex_date.getText().toString(), c_card_no.getText().toString(), c_cvv.getText().toString());
                    dialog.dismiss();
                }else
                {
                    Toast.makeText(ctx, "Please enter a valid card details", Toast.LENGTH_LONG).show();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        dialog.show();
    }

    /**
     * Turns the amount into a whole number, checks the card locally, then asks the card service
     * for a token. Only on success is the booking sent, with the token and the amount added.
     * amount must parse as a float, or the first parse throws before anything else runs.
     */
    public void runstripe(String amount,String mmyy,String card_no,String cvv)
    {
        Log.d("Fabric.TAG", "runstripe: ");
        new ArrayList<>();
        Card card=null;
        Log.d("Fabric.TAG", "runstripe: "+amount);
        float total  = Float.parseFloat(amount);

        try {
            // Whole-number text is used as is: "2500" gives 2500.
            stripeCentsAmt = Integer.parseInt(amount);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            // Text with a fraction fails the integer parse and is rounded instead: "25.50" gives
            // 26, "25.40" gives 25.
            stripeCentsAmt =Math.round(total);
        }

        Log.d("Fabric.TAG", "runstripe:stripeCentsAmt "+stripeCentsAmt);
        // The expiry is split at the slash. The month and the year are taken exactly as typed, so
        // a two-digit year is passed on with two digits.
        String[] parts = mmyy.split("/");
        // An expiry that is not MM/YY stays 0/0, which the card check below refuses.
        int expMonth = 0, expYear = 0;
        try {
            expMonth = Integer.parseInt(parts[0]);
            expYear = Integer.parseInt(parts[1]);
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        final ProgressDialog pd = new CustomProgressDialog(ctx);

        pd.setMessage("Getting token..Please wait..");

        // The client uses the publishable key from the last slot response.
        Stripe stripe = new Stripe(ctx,stripeKey);
        Log.d("Fabric.TAG", "runstripe: "+stripeKey);
        card = new Card(card_no, Integer.valueOf(expMonth), Integer.valueOf(expYear), cvv);
        // The local card check runs before any network call. A failing card gets an alert, the
        // progress dialog is never shown, and nothing is booked.
        if (card.validateCard()) {

            pd.show();
            // The token request is asynchronous. Booking continues only from onSuccess, after the
            // token id and the amount have been added to the request body.
            stripe.createToken(card,
                    new TokenCallback() {
                        public void onSuccess(Token token) {
                            Log.d("Fabric.TAG", "onSuccess: "+token.getId());
                            try {
                                pd.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // These two fields are added on top of the details built by the book
                            // button. Book1 then sends them all together.
                            jsonObject12.addProperty("stripeToken",token.getId());
                            jsonObject12.addProperty("total_amount",""+stripeCentsAmt);

                            new Book1().execute();


                        }

                        // On a token error the alert shows the error's message and no booking
                        // request is sent.
                        public void onError(Exception error) {
                            Log.d("Fabric.TAG", "onError: ");
                            pd.dismiss();
                            Utils.showIosAlert((Activity)ctx,"Validation Error",error.getLocalizedMessage());
                        }
                    });
        } else {
            Utils.showIosAlert((Activity)ctx,"Invalid Details","Card details are invalid. Enter valid data");

        }

    }
    /**
     * Body posted by Book1. The book button builds it with the group's details, and runstripe adds
     * the token and the amount.
     */
    JsonObject jsonObject12;
    /**
     * Form pairs that Book posts and writes to the log.
     */
    List<NameValuePair> postValues;

    /**
     * Posts jsonObject12 to the booking endpoint and acts on the boolean status in the answer.
     */
    class Book1 extends AsyncTask<Void, String, String> {
        CustomProgressDialog pd;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Dialog creation and display are wrapped so that a failure is logged and the post
            // still runs.
            try {
                pd = new CustomProgressDialog(ctx);
                pd.setMessage("Booking...");
                pd.show();
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        protected String doInBackground(Void... params) {
            // Reads jsonObject12 on the background thread, so it must be fully built before
            // execute is called.
            String res = ServerMethod.postJson("https://slots.appointments.example/api/book-appointment" , jsonObject12);

            return res;

        }

        /**
         * A true status either returns the raw response to the caller when rescheduling, or clears
         * the cart and shows the server's message. A false status shows the server's message, and
         * a parse failure shows the connection alert.
         */
        @Override
        protected void onPostExecute(final String result) {
            super.onPostExecute(result);
            try {
                pd.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.d("VRV", "ressssssssssssssssssss      "+result.toString());

            try {
                final JSONObject result2 = new JSONObject(result);
                // Both branches of the condition read status as a boolean, so text such as "1"
                // throws and lands in the connection alert.
                if (Globals.isMeevoIntegration(BookingDateTime.this)?result2.getBoolean("status"):result2.getBoolean("status")) {
                        // Rescheduling returns the whole response text under the extra result with
                        // RESULT_OK, and closes this screen without a message.
                        if(isToReschedule){
                            Intent intent = new Intent();
                            intent.putExtra("result", result);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            // The booked services leave the cart for the next booking.
                            ServiceGlobals.savedList.clear();
                            // The badge count is reset together with the list, so onResume and the
                            // next screen start from an empty cart.
                            ServiceGlobals.count = 0;
                            String msg = result2.getString("message");
                            new CustomDialog(ctx)
                                    .message(msg)
                                    .positiveButton("OK", new CustomDialog.OnPositiveButtonClick() {
                                        @Override
                                        public void positiveButtonClick(CustomDialog dialog) {
                                            Globals.hideSplash = true;
                                            Intent intent = new Intent(getApplicationContext(), SpaHome.class);
                                            // CLEAR_TOP with SINGLE_TOP brings an existing SpaHome
                                            // to the front, removes the screens above it, and
                                            // reuses that instance rather than creating a new one.
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            BookingDateTime.this.startActivity(intent);
                                            BookingDateTime.this.finish();
                                        }
                                    })
                                    .show();
                        }
                } else {
                    // The server's message is shown as is. A false status without a message field
                    // throws and becomes the connection alert.
                    Utils.showIosAlert(BookingDateTime.this, "", result2.getString("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Utils.showIosAlert(BookingDateTime.this, "", "Cannot connect to the server. Please try again later.");
            }


        }
    }


    /**
     * Form-encoded booking post built from postValues. It accepts a status of "true" or "1" as
     * text and picks its endpoint from the onlinebookingtype preference.
     */
    class Book extends AsyncTask<Void, String, String> {
        ProgressDialog pd;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(ctx);
            pd.setMessage("Loading...");
            pd.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            Log.d("VRV", "url parameters     "+postValues.toString());

            String url1 = "";
            url1 = "bookingconfirmation/";

            // A preference of "1" selects the rest variant of the confirmation path. Any other
            // value selects the plain one.
            if (Globals.loadPreferences(BookingDateTime.this, "onlinebookingtype").equals("1")) {
                url1 = "bookingconfirmation_rest/";
            } else {
                url1 = "bookingconfirmation/";
            }
            Globals.logWsDetails(url1, null, postValues.toString());
            // The salon id is appended to the chosen path, and the form pairs go to
            // ServerMethod.bookAppt on the background thread.
            final String res = ServerMethod.bookAppt("https://api.appointments.example/API/" + url1 + Globals.SALON_ID, postValues);
            Log.d("VRV", "res     "+res);
            Globals.logWsDetails(url1, postValues, res);

            return res;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            pd.dismiss();

            System.out.println("book online: " +result);
            Log.d("VRV", "result     "+result);
            Globals.log(ctx, "esult :" + result);
            try {
                final JSONObject result2 = new JSONObject(result);
                String status = result2.getString("status");
                Log.d("VRV", "status     "+status);

                // Status is read as text, so both a boolean true and the number 1 in the response
                // pass this check.
                if (status.equals("true") || status.equals("1")) {
                    if(isToReschedule){
                        Intent intent = new Intent();
                        intent.putExtra("result", result);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        // Success with an AppointmentId shows the message together with that id
                        // through Globals.showAlertAndGoBackSpahome. Without one, the activity
                        // held in ScrollService.ctx is finished when it is set.
                        if (result.contains("AppointmentId"))
                        Globals.showAlertAndGoBackSpahome(ctx, "", result2.getString("message") + " "
                                + result2.getString("AppointmentId"), false);
                        else{
                            if (ScrollService.ctx != null) {
                                ((Activity) ScrollService.ctx).finish();

                            }
                        }
                        Log.d("VRV", " else     ");
                    }

                } else {
                    Log.d("VRV", "else     ");
                    // Failure shows the server's message. A parse error in this task is only
                    // logged, and no alert appears.
                    Utils.showIosAlert((Activity) ctx, "", ""
                            + result2.getString("message"), false);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
