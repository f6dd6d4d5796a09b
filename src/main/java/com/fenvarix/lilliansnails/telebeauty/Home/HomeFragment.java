package com.fenvarix.lilliansnails.telebeauty.Home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.telebeauty.TbFragmentList;
import com.fenvarix.lilliansnails.telebeauty.TbHome;
import com.fenvarix.lilliansnails.telebeauty.TbNetwork;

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
    private final List<JSONObject> services = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final ListView list = new ListView(getContext());
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                JSONObject s = services.get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("typeoo", 0);
                bundle.putInt("service_id", s.optInt("service_id"));
                bundle.putString("title_image", s.optString("image"));
                bundle.putString("title_name", s.optString("service_name"));
                bundle.putInt("service_duration", s.optInt("duration"));
                TbFragmentList fragment = new TbFragmentList();
                fragment.setArguments(bundle);
                ((TbHome) getActivity()).changeFragmentTo(fragment, "List Fragment");
            }
        });
        JSONObject body = new JSONObject();
        try {
            body.put("client_id", Globals.loadPreferences(getContext(), "client_id"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new TbNetwork(getActivity(), body, "POST", "https://booking-api.example/api/get-services") {
            @Override
            public void onResponse(JSONObject response) {
                JSONArray data = response.optJSONArray("data");
                services.clear();
                adapter.clear();
                for (int i = 0; data != null && i < data.length(); i++) {
                    services.add(data.optJSONObject(i));
                    adapter.add(data.optJSONObject(i).optString("service_name"));
                }
            }

            @Override
            public void onError(Exception e) {
                Globals.log(HomeFragment.this, "services: " + e);
            }
        };
        return list;
    }
}
