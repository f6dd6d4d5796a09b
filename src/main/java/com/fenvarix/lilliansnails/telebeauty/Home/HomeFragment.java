/*
 * Fetches the salon's TeleBeauty services for the signed-in client and lists each with its
 * picture, name and duration. The response refills the services list and refreshes the adapter;
 * tapping a row passes that service's id, picture, name and duration to TbFragmentList, which
 * TbHome swaps in.
 */
package com.fenvarix.lilliansnails.telebeauty.Home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvarix.lilliansnails.R;
import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.databinding.FragmentTbHomeBinding;
import com.fenvarix.lilliansnails.databinding.TbCustHomeListItemBinding;
import com.fenvarix.lilliansnails.telebeauty.TbFragmentList;
import com.fenvarix.lilliansnails.telebeauty.TbHome;
import com.fenvarix.lilliansnails.telebeauty.TbNetwork;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * TeleBeauty's landing page: the salon's consultation services. A service opens the list of its
 * stylists (TbFragmentList, typeoo 0).
 */
public class HomeFragment extends Fragment {
    /**
     * Rows of the services response in order; emptied and refilled on each response.
     */
    private final List<JSONObject> services = new ArrayList<>();

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so the empty body makes a concrete holder; the
            // binding stays reachable from the row's root view.
            return new RecyclerView.ViewHolder(TbCustHomeListItemBinding.inflate(getLayoutInflater(), parent, false).getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Recovers the binding made in onCreateViewHolder from the recycled row view.
            TbCustHomeListItemBinding row = DataBindingUtil.getBinding(holder.itemView);
            JSONObject s = services.get(position);
            Picasso.get().load(s.optString("image")).into(row.image);
            row.title.setText(s.optString("service_name"));
            // Duration is read as minutes, e.g. 45 shows "45 min"; a missing value shows "0 min".
            row.duration.setText(s.optInt("duration") + " min");
            // The listener is reset on every bind, so a recycled row opens the service it now
            // shows.
            holder.itemView.setOnClickListener(v -> open(s));
        }

        @Override
        public int getItemCount() {
            return services.size();
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentTbHomeBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tb_home, container, false);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycler.setAdapter(adapter);
        JSONObject body = new JSONObject();
        try {
            body.put("client_id", Globals.loadPreferences(getContext(), "client_id"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // The request carries only the client_id from preferences; the answer arrives in
        // onResponse or onError below.
        new TbNetwork(getActivity(), body, "POST", "https://booking-api.example/api/get-services") {
            @Override
            public void onResponse(JSONObject response) {
                JSONArray data = response.optJSONArray("data");
                services.clear();
                // A missing "data" array leaves the list empty rather than failing.
                for (int i = 0; data != null && i < data.length(); i++) {
                    services.add(data.optJSONObject(i));
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Exception e) {
                // On failure the error is only logged and the list stays as it was.
                Globals.log(HomeFragment.this, "services: " + e);
            }
        };
        // The view is returned at once; rows appear when the response calls notifyDataSetChanged.
        return binding.getRoot();
    }

    /** The service's stylists, with what StaffDetail and SoltsActivity need to book it. */
    void open(JSONObject s) {
        Bundle bundle = new Bundle();
        // typeoo 0 asks for the service's stylists; ids and duration go as ints, picture and name
        // as strings.
        bundle.putInt("typeoo", 0);
        bundle.putInt("service_id", s.optInt("service_id"));
        bundle.putString("title_image", s.optString("image"));
        bundle.putString("title_name", s.optString("service_name"));
        bundle.putInt("service_duration", s.optInt("duration"));
        TbFragmentList fragment = new TbFragmentList();
        // The host activity must be TbHome, since the swap goes through its changeFragmentTo.
        fragment.setArguments(bundle);
        ((TbHome) getActivity()).changeFragmentTo(fragment, "List Fragment");
    }
}
