/*
 * Lists the free times of one chosen day for the stylist and service named by the starting intent,
 * and turns the picked time into a consultation request. showDay moves the day offset, clears the
 * list and fetches that day's slots. The inline adapter shows those slots and records the tapped
 * row. book then sends that pick with the client id and message. slots, picked and date are shared
 * by these steps, so picked only means something against the current slots and date. Both requests
 * are built by body, which always carries the stylist and service ids.
 */
package com.fenvarix.lilliansnails.telebeauty.Slots;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvarix.lilliansnails.R;
import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.databinding.ActivitySoltsBinding;
import com.fenvarix.lilliansnails.telebeauty.TbNetwork;
import com.fenvarix.lilliansnails.telebeauty.paymentinfo.PaymentInfo;
import com.fenvarix.utilslib.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A stylist's free consultation times for one service, a day at a time from today on. The picked
 * time is asked for as a consultation with the client's message; once sent, the card form
 * (PaymentInfo, which nothing else starts) takes the consultation's card details.
 */
public class SoltsActivity extends AppCompatActivity {
    ActivitySoltsBinding binding;
    final List<JSONObject> slots = new ArrayList<>();
    /**
     * offset counts days from today and never goes below 0; picked is the index into slots of the
     * highlighted row, and -1 when no row is picked.
     */
    int offset = 0, picked = -1;
    /**
     * The shown day as yyyy-MM-dd, set by showDay and reused by book to build the appointment
     * time.
     */
    String date;

    /**
     * Rows are plain one-line text views from the platform's simple list layout, so the holder
     * needs no fields of its own.
     */
    final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView row = (TextView) holder.itemView;
            row.setText(slots.get(position).optString("display_time"));
            // Only the picked row gets the highlight colour; every other row is set back to
            // transparent because a recycled view keeps its old background.
            row.setBackgroundColor(position == picked ? Color.parseColor("#CCF482") : Color.TRANSPARENT);
            row.setOnClickListener(v -> {
                // The position is read at tap time rather than taken from the bind, since the row
                // may have moved; notifyDataSetChanged then rebinds every row so the old highlight
                // clears.
                picked = holder.getAdapterPosition();
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return slots.size();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_solts);
        // A missing name extra shows as null in the title, and a missing duration as 0 min.
        binding.title.setText(getIntent().getStringExtra("staff_name") + " - " + getIntent().getStringExtra("service_name")
                + " (" + getIntent().getIntExtra("service_duration", 0) + " min)");
        binding.back.setOnClickListener(v -> finish());
        binding.prevDay.setOnClickListener(v -> showDay(-1));
        binding.nextDay.setOnClickListener(v -> showDay(1));
        binding.book.setOnClickListener(v -> book());
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
        // With offset still 0, showDay(0) opens the screen on today.
        showDay(0);
    }

    /** Moves by that many days (never before today) and loads the free times of the day. */
    void showDay(int by) {
        // Clamping keeps the day from going before today: at offset 0, by -1 gives max(0, -1) = 0,
        // and today is simply loaded again.
        offset = Math.max(0, offset + by);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, offset);
        // Locale.US keeps the request date in ASCII digits whatever the device language is.
        date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
        binding.date.setText(new SimpleDateFormat("EEE, MMM dd", Locale.US).format(day.getTime()));
        // The pick and the old list are dropped before the request goes out, so a time from the
        // previous day can't be booked against the new date.
        picked = -1;
        slots.clear();
        adapter.notifyDataSetChanged();
        binding.empty.setVisibility(View.GONE);
        new TbNetwork(this, body("date", date), "POST", "https://booking-api.example/api/get-staff-slots") {
            @Override
            public void onResponse(JSONObject response) {
                // A missing or non-array data field leaves slots empty, which shows the empty
                // view.
                JSONArray data = response.optJSONArray("data");
                for (int i = 0; data != null && i < data.length(); i++) {
                    slots.add(data.optJSONObject(i));
                }
                binding.empty.setVisibility(slots.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Exception e) {
                // A failed fetch looks the same as a day with no free times.
                binding.empty.setVisibility(View.VISIBLE);
            }
        };
    }

    void book() {
        // picked is -1 until a row is tapped, and again after every showDay.
        if (picked < 0) {
            Toast.makeText(this, "Please choose a time", Toast.LENGTH_LONG).show();
            return;
        }
        // Seconds are appended to the slot's time: a time of 14:30 is sent as the date, a space
        // and 14:30:00.
        JSONObject body = body("client_id", Globals.loadPreferences(this, "client_id"),
                "appointment_time", date + " " + slots.get(picked).optString("time") + ":00",
                "client_message", binding.message.getText().toString());
        new TbNetwork(this, body, "POST", "https://booking-api.example/api/request-consultation") {
            @Override
            public void onResponse(JSONObject response) {
                if (response.optBoolean("status")) {
                    Toast.makeText(SoltsActivity.this, response.optString("message"), Toast.LENGTH_LONG).show();
                    // This screen finishes after starting the card form, so Back from that form
                    // does not return here.
                    startActivity(new Intent(SoltsActivity.this, PaymentInfo.class).putExtra("typee", 1));
                    finish();
                } else {
                    Utils.showIosAlert(SoltsActivity.this, "Consultation", response.optString("message"));
                    // A refused request reloads the same day, because offset + 0 is unchanged;
                    // this clears the pick, so the user chooses again from fresh times.
                    showDay(0);
                }
            }

            @Override
            public void onError(Exception e) {
                // On a network error the pick and message are kept, so Book can simply be tapped
                // again.
                Utils.showIosAlert(SoltsActivity.this, "Consultation", "Please try again later");
            }
        };
    }

    /** A request naming the stylist and the service, with the given more keys and values. */
    JSONObject body(Object... more) {
        JSONObject body = new JSONObject();
        try {
            // Missing id extras are sent as 0.
            body.put("staff_id", getIntent().getIntExtra("staff_id", 0)).put("service_id", getIntent().getIntExtra("service_id", 0));
            // more is read in key, value pairs: element i must be a String key and element i + 1
            // its value.
            for (int i = 0; i < more.length; i += 2) {
                body.put((String) more[i], more[i + 1]);
            }
        } catch (JSONException e) {
            // A JSONException from put is rethrown unchecked, so callers get either a complete
            // body or no body at all.
            throw new IllegalStateException(e);
        }
        return body;
    }
}
