/*
 * Fetches the client's consultations, splits them into pending, approved and completed lists, and
 * shows each list in its own RecyclerView under a title that toggles it. onCreateView creates
 * three AdapterApptDisplay instances, gives cancel callbacks only to the pending and approved
 * adapters, attaches all three and then calls firstcall. firstcall posts the stored client_id
 * through networkcall, which refills the three lists in place and notifies the adapters. A
 * confirmed cancel goes through cancelnetworkcall, which calls firstcall again on success so that
 * the lists reload from the server.
 */
package com.fenvarix.lilliansnails.telebeauty.Appt;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenvarix.lilliansnails.R;
import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.databinding.TbFragmentApptDispalyScreenBinding;
import com.fenvarix.lilliansnails.telebeauty.OnMenuClickLisenter;
import com.fenvarix.lilliansnails.telebeauty.TbNetwork;
import com.fenvarix.lilliansnails.telebeauty.TbOnclickInterface;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ApptDispalyScreen extends Fragment implements TbOnclickInterface {
/**
 * Set in onCreateView; setRecylervisibleInvisible and the network callbacks read it, so they only
 * work after inflation.
 */
TbFragmentApptDispalyScreenBinding binding;
AdapterApptDisplay pendingAdapter;
AdapterApptDisplay upcomingAdapter;
AdapterApptDisplay completedAdapter;
OnMenuClickLisenter onMenuClickLisenter;










/**
 * Cleared at the start of networkcall and cancelnetworkcall; the fragment's own onClick indexes
 * into it.
 */
ArrayList<UpcomingApptModel> upcomingApptModels = new ArrayList<>();

/**
 * These three lists are handed to the adapters themselves; networkcall clears and refills them in
 * place, so each adapter shows the new content after notifyDataSetChanged.
 */
ArrayList<UpcomingApptModel> pendingappts= new ArrayList<>();
ArrayList<UpcomingApptModel> upcomingappts= new ArrayList<>();
ArrayList<UpcomingApptModel> completedappts= new ArrayList<>();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement
        // OnMenuClickLisenter; onCreateView relies on this field being set first.
        onMenuClickLisenter = (OnMenuClickLisenter) getActivity();
    }

/**
 * Makes a tap on each title flip its list between VISIBLE and GONE: titleP controls pending
 * (recycler), titleU controls upcoming (recycler2) and titleC controls completed (recycler3).
 */
void setRecylervisibleInvisible(){
        binding.titleP.setOnClickListener(view -> {
            if(binding.recycler.getVisibility()==View.VISIBLE){
                binding.recycler.setVisibility(View.GONE);
            }else{
                binding.recycler.setVisibility(View.VISIBLE);

            }
        });

    binding.titleU.setOnClickListener(view -> {
        if(binding.recycler2.getVisibility()==View.VISIBLE){
            binding.recycler2.setVisibility(View.GONE);
        }else{
            binding.recycler2.setVisibility(View.VISIBLE);
        }
    });


        binding.titleC.setOnClickListener(view -> {
            if(binding.recycler3.getVisibility()==View.VISIBLE){
                binding.recycler3.setVisibility(View.GONE);
            }else{
                binding.recycler3.setVisibility(View.VISIBLE);
            }
        });
}

    @SuppressLint("WrongConstant")
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.tb_fragment_appt_dispaly_screen,container,false);
        // Hides the host's menu while this screen is shown; this needs onAttach to have run first.
        onMenuClickLisenter.onMenuHide();

        pendingAdapter = new AdapterApptDisplay(getContext());
        upcomingAdapter = new AdapterApptDisplay(getContext());
        completedAdapter = new AdapterApptDisplay(getContext());

        setRecylervisibleInvisible();

        // Builds the cancel request before asking the user: the body holds client_id from
        // preferences and the tapped row's consultation_id, and only the Yes button sends it,
        // while NO just closes the dialog.
        pendingAdapter.setOnclickInterface(new TbOnclickInterface() {
            @Override
            public void onClick(View view, int position) {

                // The position indexes pendingappts, because pendingAdapter shows that list.
                UpcomingApptModel upcomingApptModel = pendingappts.get(position);
                JSONObject jsonObject = new JSONObject();
                try {

                    jsonObject.put("client_id", Globals.loadPreferences(getContext(),"client_id"));
                    jsonObject.put("consultation_id", upcomingApptModel.consultationId);
                    new AlertDialog.Builder(getContext()).setMessage("Are you sure you want to cancel this consultation?").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            cancelnetworkcall(jsonObject,"https://api.consult-host.example/api/client-cancel-consultation");
                            dialog.dismiss();
                        }
                    }).setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                        }
                    }).create().show();


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // Follows the same confirm-then-cancel flow but reads from upcomingappts; completedAdapter
        // gets no callback, so its rows never show a cancel button.
        upcomingAdapter.setOnclickInterface(new TbOnclickInterface() {
            @Override
            public void onClick(View view, int position) {

                // The position indexes upcomingappts, because upcomingAdapter shows that list.
                UpcomingApptModel upcomingApptModel = upcomingappts.get(position);
                JSONObject jsonObject = new JSONObject();
                try {

                    jsonObject.put("client_id", Globals.loadPreferences(getContext(),"client_id"));
                    jsonObject.put("consultation_id", upcomingApptModel.consultationId);
                    new AlertDialog.Builder(getContext()).setMessage("Are you sure you want to cancel this consultation?").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            cancelnetworkcall(jsonObject,"https://api.consult-host.example/api/client-cancel-consultation");
                            dialog.dismiss();
                        }
                    }).setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                        }
                    }).create().show();


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycler2.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycler3.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycler.setAdapter(pendingAdapter);
        binding.recycler2.setAdapter(upcomingAdapter);
        binding.recycler3.setAdapter(completedAdapter);
        // The first load starts only after the adapters are attached, so the response can fill
        // them directly.
        firstcall();
        return binding.getRoot();
    }

    void firstcall(){
        JSONObject jsonObject = new JSONObject();
        try {
            // If the put fails, the exception is only printed and the request is still sent with
            // whatever the object holds.
            jsonObject.put("client_id",Globals.loadPreferences(getContext(),"client_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        networkcall(jsonObject,"https://api.consult-host.example/api/client-consultations");

    }

    /**
     * Shows a non-cancelable progress dialog and creates a TbNetwork with the activity, the body,
     * POST and the url; its onResponse or onError callback closes the dialog.
     */
    public  void networkcall(JSONObject jsonObject,String url){


        ProgressDialog progressDialog  = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading consultations");
        progressDialog.setCancelable(false);
        progressDialog.show();
        upcomingApptModels.clear();
        new TbNetwork(getActivity(),jsonObject,"POST",url) {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A false status leaves all three lists and adapters unchanged and shows the
                    // server's message as a long toast.
                    if(response.getBoolean("status")){
                        // The lists are cleared only after a true status, so an error reply keeps
                        // the previous display.
                        pendingappts.clear();
                        upcomingappts.clear();
                        completedappts.clear();

                        // Entries from upcoming_appointments are routed by exact status text:
                        // "Pending" goes to pendingappts, "Approved" goes to upcomingappts, and
                        // any other status is dropped. For example, statuses Pending, Approved and
                        // Cancelled give one pending row, one upcoming row and nothing else.
                        List<UpcomingApptModel> temp = new Gson().fromJson(response.getJSONArray("upcoming_appointments").toString(),new TypeToken<ArrayList<UpcomingApptModel>>(){}.getType());
                        for(int i=0;i<temp.size();i++){
                            if(temp.get(i).status.equals("Pending")){
                                pendingappts.add(temp.get(i));
                            }else if(temp.get(i).status.equals("Approved")){
                                upcomingappts.add(temp.get(i));
                            }
                        }
                        // An empty list collapses its recycler to GONE, and a non-empty one forces
                        // it to VISIBLE even if the user collapsed it with the title toggle;
                        // recycler3 is not adjusted here.
                        if(pendingappts.size()>0){
                            binding.recycler.setVisibility(View.VISIBLE);
                        }else{
                            binding.recycler.setVisibility(View.GONE);
                        }
                        if(upcomingappts.size()>0){
                            binding.recycler2.setVisibility(View.VISIBLE);
                        }else{
                            binding.recycler2.setVisibility(View.GONE);
                        }

                        pendingAdapter.setUpcomingApptModels(pendingappts);
                        pendingAdapter.notifyDataSetChanged();

                        upcomingAdapter.setUpcomingApptModels(upcomingappts);
                        upcomingAdapter.notifyDataSetChanged();

                        // Counts only Approved entries, so two approved and three pending entries
                        // give "YOU HAVE 2 UPCOMING CONSULTATION(S)".
                        binding.upcomingText.setText("YOU HAVE "+upcomingappts.size()+" UPCOMING CONSULTATION(S)");
                        // completed_appointments is taken whole, with no status filter; if the key
                        // is missing, the JSONException is caught below after the pending and
                        // upcoming lists have already been updated.
                        completedappts.addAll(new Gson().fromJson(response.getJSONArray("completed_appointments").toString(),new TypeToken<ArrayList<UpcomingApptModel>>(){}.getType()));
                        completedAdapter.setUpcomingApptModels(completedappts);
                        completedAdapter.notifyDataSetChanged();

                    }else{
                        Toast.makeText(getContext(), response.getString("message"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Placed after the try/catch, so the dialog closes even when the reply lacks
                // status or an array.
                progressDialog.dismiss();
            }

            @Override
            public void onError(Exception e) {
                progressDialog.dismiss();
            }
        };

    }





    /**
     * Follows the same dialog pattern as networkcall; on a true status it calls firstcall, which
     * opens its own progress dialog for the reload while this one is dismissed right after.
     */
    public  void cancelnetworkcall(JSONObject jsonObject ,String url){


        ProgressDialog progressDialog  = new ProgressDialog(getContext());
        progressDialog.setMessage("Canceling consultations");
        progressDialog.setCancelable(false);
        progressDialog.show();
        upcomingApptModels.clear();
        new TbNetwork(getActivity(),jsonObject,"POST",url) {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if(response.getBoolean("status")){
                        firstcall();


                    }else{
                        Toast.makeText(getContext(), response.getString("message"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                progressDialog.dismiss();
            }

            @Override
            public void onError(Exception e) {
                progressDialog.dismiss();
            }
        };

    }

    /**
     * Handles a cancel tap for an entry of upcomingApptModels with the same confirm-then-cancel
     * flow as the adapter callbacks.
     */
    @Override
    public void onClick(View view, int position) {
        UpcomingApptModel upcomingApptModel = upcomingApptModels.get(position);
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("client_id",Globals.loadPreferences(getContext(),"client_id"));
            jsonObject.put("consultation_id",upcomingApptModel.consultationId);
            new AlertDialog.Builder(getContext()).setMessage("Are you sure you want to cancel this consultation?").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    cancelnetworkcall(jsonObject,"https://api.consult-host.example/api/client-cancel-consultation");
                    dialog.dismiss();
                }
            }).setNegativeButton("NO", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                }
            }).create().show();


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
