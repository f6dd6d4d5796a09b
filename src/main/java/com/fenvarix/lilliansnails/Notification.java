/*
 * Shows the client's salon notifications in a RecyclerView. onCreate binds the layout, attaches
 * NotificationAdatpter and starts NotificationNetwork. That task clears notificationModels and
 * shows a non-cancelable dialog. In the background it posts the API key, salon id and saved client
 * id as a JSON body. It then parses the reply with Gson into notificationModels and hands that
 * same list to the adapter for redrawing.
 */
package com.fenvarix.lilliansnails;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.databinding.ActivityNotificationBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Notification extends AppCompatActivity {
    Context context;
    ActivityNotificationBinding binding;
    NotificationAdatpter notificationAdatpter;
    /**
     * The adapter is given this same list object, so clearing and refilling it here changes what
     * the adapter shows once notifyDataSetChanged runs.
     */
    List<NotificationModel> notificationModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
        binding.back.setOnClickListener(view -> finish());
        binding.recView.setLayoutManager(new LinearLayoutManager(this));
        notificationAdatpter = new NotificationAdatpter(context);
        binding.recView.setAdapter(notificationAdatpter);
        new NotificationNetwork().execute();

    }


    class NotificationNetwork extends AsyncTask<Void, Void, String> {
        /**
         * Built when the task is constructed, which requires context to be set already; onCreate
         * sets it before calling execute.
         */
        ProgressDialog progressDialog = new ProgressDialog(context);

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            progressDialog.dismiss();
            Gson gson = new Gson();
            String obj = s == null ? "" : s;
            // The body must be a top-level JSON array of notification objects. Gson maps each
            // object through the SerializedName keys. A failed request ("") lists none.
            List<NotificationModel> notificationList = gson.fromJson(obj, new TypeToken<List<NotificationModel>>() {
            }.getType());
            if (notificationList != null)
                notificationModels.addAll(notificationList);
            // The same list reference is passed on every run, so after the first run
            // setNotification only re-stores the reference the adapter already holds.
            notificationAdatpter.setNotification(notificationModels);
            notificationAdatpter.notifyDataSetChanged();

        }

        @Override
        protected String doInBackground(Void... params) {
            String notificationsUrl = "https://api.salon.example/api/notifications-list";

            // salon_id is sent as a string and client_id comes from saved preferences. If a put
            // throws JSONException, response stays null, and onPostExecute treats that as an empty
            // body.
            JSONObject jObject = new JSONObject();
            String response = null;
            try {
                jObject.put("Apikey", "YOUR_API_KEY");
                jObject.put("salon_id", Globals.SALON_ID + "");
                jObject.put("client_id", Globals.loadPreferences(context, "client_id"));

                response = ServerMethod.postbody(notificationsUrl, jObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.setMessage("Notification");
            progressDialog.setCancelable(false);
            progressDialog.show();
            // Cleared on the main thread before the request starts, so a repeated run does not
            // append to the old entries.
            notificationModels.clear();
        }
    }
}
