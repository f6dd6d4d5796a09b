/*
 * Shows staff fetched by POST in one of three modes picked by the typeoo argument: the staff for
 * one service, with heading image, filter dialog and search; a stylist search; or the client's
 * saved stylists. onCreate reads the arguments, onCreateView builds the adapter, sets up the
 * mode's views and starts the first fetch, and networkcall swaps in a new staffModelArrayList on
 * success. Typing narrows rows into searchResultList, and onClick resolves a tapped position
 * against that list while it is non-empty, else against the full list. The host must implement
 * OnMenuClickLisenter, and profile taps also need it to be a TbHome.
 */
package com.fenvarix.lilliansnails.telebeauty;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.fenvarix.lilliansnails.R;
import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.databinding.TbFragmentTbListBinding;
import com.fenvarix.lilliansnails.telebeauty.Slots.SoltsActivity;
import com.fenvarix.lilliansnails.telebeauty.staffDDetails.StaffDetail;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class TbFragmentList extends Fragment implements TbOnclickInterface {
    // 0: staff for a service, 1: stylist search, 2: saved stylists
    int typeoo = 0;
    /**
     * Service fields are filled only in mode 0; in the other modes they stay 0 or empty and are
     * still passed on when a row is tapped.
     */
    int service_id = 0;
    int service_duration = 0;
    String image = "", title_name = "";
    public OnMenuClickLisenter onMenuClickLisenter;
    TbFragmentAdapter tbFragmentAdapter;
    /**
     * Full list from the last successful fetch; networkcall replaces the object, and the adapter
     * is handed the new one each time.
     */
    ArrayList<StaffModel> staffModelArrayList = new ArrayList<>();
    /**
     * Holds search matches; onClick treats it as the shown list only while it is non-empty, so it
     * is cleared whenever the full list is shown again.
     */
    ArrayList<StaffModel> searchResultList = new ArrayList<>();
    int show_filter = 0;
    /**
     * One of "", "popular" or "available"; it outlives the dialog, so the next opening highlights
     * the last choice.
     */
    String filter = "";

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity is cast directly, so a host that does not implement
        // OnMenuClickLisenter fails here with a ClassCastException.
        onMenuClickLisenter = (OnMenuClickLisenter) getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            typeoo = getArguments().getInt("typeoo");
            // Only mode 0 reads service details from the arguments; the other modes read typeoo
            // alone.
            if (typeoo == 0) {
                service_id = getArguments().getInt("service_id");
                image = getArguments().getString("title_image");
                title_name = getArguments().getString("title_name");
                service_duration = getArguments().getInt("service_duration");
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TbFragmentTbListBinding binding = DataBindingUtil.inflate(inflater, R.layout.tb_fragment_tb_list, container, false);
        tbFragmentAdapter = new TbFragmentAdapter(getContext());
        tbFragmentAdapter.setOnclickInterface(this);
        binding.recylerLyt.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recylerLyt.setAdapter(tbFragmentAdapter);
        // Back tells the host to show its menu before popping this fragment.
        binding.back.setOnClickListener(v -> {
            onMenuClickLisenter.onMenuShow();
            getFragmentManager().popBackStack();
        });
        // Every optional view is hidden first, and each mode below reveals only the ones it uses.
        binding.back.setVisibility(View.GONE);
        binding.heading2.setVisibility(View.GONE);
        binding.heading.setVisibility(View.GONE);
        binding.searchLyt.setVisibility(View.GONE);
        binding.view.setBackgroundColor(Color.parseColor("#2C000000"));
        if (typeoo == 0) {
            binding.filterLyt.setVisibility(View.VISIBLE);
            binding.filterLyt.setOnClickListener(v -> {
                showAlertFilter();
            });
            // Opening search swaps the filter button for the search box; searchBtn2 undoes this
            // and clears the text, which through the watcher below restores the full list.
            binding.searchBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.searchLyt.setVisibility(View.VISIBLE);
                    binding.searchBtn2.setVisibility(View.VISIBLE);
                    binding.filterLyt.setVisibility(View.GONE);
                    binding.searchBtn.setImageResource(R.drawable.cross);
                }
            });
            binding.searchBtn2.setOnClickListener(v -> {
                binding.searchBtn2.setVisibility(View.GONE);
                binding.searchLyt.setVisibility(View.GONE);
                binding.filterLyt.setVisibility(View.VISIBLE);
                binding.searchBtn.setImageResource(R.drawable.search);
                binding.seachText.setText("");
            });
            binding.heading.setVisibility(View.VISIBLE);
            binding.back.setVisibility(View.VISIBLE);
            // The first mode-0 fetch sends an empty filter, so the unfiltered staff list for
            // service_id comes back.
            JSONObject requestObj = new JSONObject();
            Picasso.get().load(image).into(binding.image);
            binding.heading.setText(title_name);
            try {
                requestObj.put("client_id", Globals.loadPreferences(getContext(), "client_id"));
                requestObj.put("service_id", service_id);
                requestObj.put("filter", "");
                networkcall(requestObj, "https://booking-api.example/api/get-staff-list");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (typeoo == 1) {
            binding.frame.setVisibility(View.GONE);
            tbFragmentAdapter.setShowclock(false);
            // Mode 1 sends only client_id, with no service_id or filter, and turns off the hours
            // view on every row.
            JSONObject requestObj = new JSONObject();
            try {
                requestObj.put("client_id", Globals.loadPreferences(getContext(), "client_id"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            binding.searchLyt.setVisibility(View.VISIBLE);
            binding.view.setBackgroundColor(Color.parseColor("#ffffff"));
            binding.heading2.setVisibility(View.VISIBLE);
            binding.heading2.setText("Stylist Search");
            networkcall(requestObj, "https://booking-api.example/api/get-staff-list");
        } else if (typeoo == 2) {
            binding.frame.setVisibility(View.GONE);
            tbFragmentAdapter.setShowclock(false);
            binding.view.setBackgroundColor(Color.parseColor("#ffffff"));
            binding.heading2.setVisibility(View.VISIBLE);
            binding.heading2.setText("Saved Stylist");
            JSONObject requestObj = new JSONObject();
            try {
                requestObj.put("client_id", Globals.loadPreferences(getContext(), "client_id"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Saved stylists come from the bookmarks endpoint instead of the staff list, with the
            // same response handling.
            networkcall(requestObj, "https://booking-api.example/api/get-client-bookmarks");
        }
        // The watcher is added in every mode; it filters locally and sends no request.
        binding.seachText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty box clears searchResultList so that onClick indexes the full list
                // again.
                if (editable.length() > 0) {
                    sortStaff(editable.toString());
                } else {
                    searchResultList.clear();
                    tbFragmentAdapter.setStaffModelArrayList(staffModelArrayList);
                    tbFragmentAdapter.notifyDataSetChanged();
                }
            }
        });
        return binding.getRoot();
    }

    /**
     * Picking an option only sets filter and its highlight; a request goes out only from confirm,
     * with the chosen filter, or from cancel, which resets filter to empty and reloads the
     * unfiltered list.
     */
    void showAlertFilter() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View v1 = getLayoutInflater().inflate(R.layout.tb_cust_alert_filter, null);
        builder.setView(v1);
        AlertDialog dialog = builder.create();
        TextView mp = v1.findViewById(R.id.most_popular);
        TextView av = v1.findViewById(R.id.avalible_now);
        TextView fi = v1.findViewById(R.id.confirm);
        TextView cn = v1.findViewById(R.id.cancel);
        // Highlights the option kept from a previous opening; with filter empty neither option is
        // tinted.
        if (filter.equals("popular")) {
            filter = "popular";
            mp.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#CCF482")));
            av.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F8F8F8")));
        } else if (filter.equals("available")) {
            filter = "available";
            av.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#CCF482")));
            mp.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F8F8F8")));
        }
        // A tap outside the dialog, which AlertDialog allows by default, closes it with no fetch
        // but keeps any option picked here.
        mp.setOnClickListener(v -> {
            filter = "popular";
            mp.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#CCF482")));
            av.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F8F8F8")));
        });
        av.setOnClickListener(v -> {
            filter = "available";
            av.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#CCF482")));
            mp.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F8F8F8")));
        });
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        fi.setOnClickListener(v -> {
            // Confirm will not fetch with no option chosen; it shows a toast and leaves the dialog
            // open.
            if (!filter.isEmpty()) {
                JSONObject requestObj = new JSONObject();
                try {
                    requestObj.put("client_id", Globals.loadPreferences(getContext(), "client_id"));
                    requestObj.put("service_id", service_id);
                    requestObj.put("filter", filter);
                    networkcall(requestObj, "https://booking-api.example/api/get-staff-list");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            } else {
                Toast.makeText(getContext(), "No filter selected", Toast.LENGTH_LONG).show();
            }
        });
        // Cancel is not a plain close: it drops the filter and reloads the unfiltered list.
        cn.setOnClickListener(v -> {
            filter = "";
            JSONObject requestObj = new JSONObject();
            try {
                requestObj.put("client_id", Globals.loadPreferences(getContext(), "client_id"));
                requestObj.put("service_id", service_id);
                requestObj.put("filter", filter);
                networkcall(requestObj, "https://booking-api.example/api/get-staff-list");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Matching is a case-insensitive substring test on staffName, run over the full list on each
     * keystroke, e.g. the query "LI" matches any name containing li, Li or LI. With no match
     * searchResultList stays empty, so the adapter shows no rows.
     */
    void sortStaff(String query) {
        Log.d("MainActivity", "sortStaff: " + query);
        searchResultList.clear();
        for (int i = 0; i < staffModelArrayList.size(); i++) {
            if (staffModelArrayList.get(i).staffName.toLowerCase().contains(query.toLowerCase())) {
                searchResultList.add(staffModelArrayList.get(i));
            }
        }
        tbFragmentAdapter.setStaffModelArrayList(searchResultList);
        tbFragmentAdapter.notifyDataSetChanged();
    }

    public void networkcall(JSONObject requestObj, String url) {
        // A non-cancelable progress dialog stays up until one of the callbacks below dismisses it.
        ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading services");
        progressDialog.setCancelable(false);
        progressDialog.show();
        staffModelArrayList.clear();
        // The adapter may hold this list: its rows go too, so a failed reload leaves none to tap.
        tbFragmentAdapter.notifyDataSetChanged();
        new TbNetwork(getActivity(), requestObj, "POST", url) {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A false status shows the server's message and leaves staffModelArrayList
                    // empty, as it was cleared above.
                    if (response.getBoolean("status")) {
                        staffModelArrayList = new Gson().fromJson(response.getJSONArray("data").toString(), new TypeToken<ArrayList<StaffModel>>() {
                        }.getType());
                        // The new list is shown whole, so taps index it, not an earlier search.
                        searchResultList.clear();
                        tbFragmentAdapter.setStaffModelArrayList(staffModelArrayList);
                        tbFragmentAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(TbFragmentList.this.getContext(), response.getString("message"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The dismiss sits after the try, so a malformed response also closes the progress
                // dialog.
                progressDialog.dismiss();
            }

            @Override
            public void onError(Exception er) {
                progressDialog.dismiss();
                Toast.makeText(TbFragmentList.this.getContext(), "Cannot connect to the server. Please try again later.", Toast.LENGTH_LONG).show();
            }
        };
    }

    @Override
    public void onClick(View v, int position) {
        StaffModel smodel;
        // The adapter shows searchResultList whenever it is non-empty, so the same test picks the
        // list that the position indexes.
        if (searchResultList.size() > 0) {
            smodel = searchResultList.get(position);
        } else {
            smodel = staffModelArrayList.get(position);
        }
        int id = v.getId();
        // The view id tells which part of the row was tapped; the hours view appears only in mode
        // 0, since the other modes turn showclock off.
        if (id == R.id.profile) {
            // StaffDetail is shown in the host's container through TbHome.changeFragmentTo, which
            // is why the host must be a TbHome.
            StaffDetail staffDetail = new StaffDetail();
            Bundle bundle = new Bundle();
            // StaffDetail receives the whole staff row as JSON under "staff_details", along with
            // the service it books (service_id, service_duration, title_name).
            bundle.putString("staff_details", new Gson().toJson(smodel));
            bundle.putInt("service_id", service_id);
            bundle.putInt("service_duration", service_duration);
            bundle.putString("title_name", title_name);
            staffDetail.setArguments(bundle);
            ((TbHome) getActivity()).changeFragmentTo(staffDetail, "Staff Details");
        } else if (id == R.id.hours) {
            // Starts SoltsActivity with the service and the tapped staff member's id and name as
            // extras; requireNonNull fails at once if the fragment has no activity.
            Objects.requireNonNull(getActivity())
                    .startActivity(new Intent(getContext(), SoltsActivity.class)
                            .putExtra("service_id", service_id)
                            .putExtra("staff_id", smodel.staffId)
                            .putExtra("staff_name", smodel.staffName)
                            .putExtra("service_duration", service_duration)
                            .putExtra("service_name", title_name));
        }
    }
}
