/*
 * Shows the signed-in client's profile (name, photo and saved settings) above a list of upcoming
 * consultations that can be cancelled. onCreateView starts GetClientProfile, which fills name and
 * photo and then calls setClient(); that sends networkGet(), whose reply setSettingView() maps
 * onto the gender buttons, eight seek bars, texture icons and a text field. Separately, upcoming()
 * fills the consultation adapter, and tapping a row confirms and runs cancelnetworkcall(), which
 * reloads the list. A new photo goes from openImagepopup() through onActivityResult() into bm and
 * on to PutClientProfile, which resends the fname, lname, phone and email that GetClientProfile
 * stored.
 */
package com.fenvarix.lilliansnails.telebeauty.profile;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.fenvarix.lilliansnails.R;
import com.fenvarix.lilliansnails.ServerMethod;
import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.databinding.TbFragmentProfileBinding;
import com.fenvarix.lilliansnails.telebeauty.ActSetting.AccountSettings;
import com.fenvarix.lilliansnails.telebeauty.Appt.AdapterApptDisplay;
import com.fenvarix.lilliansnails.telebeauty.Appt.UpcomingApptModel;
import com.fenvarix.lilliansnails.telebeauty.OnMenuClickLisenter;
import com.fenvarix.lilliansnails.telebeauty.TbNetwork;
import com.fenvarix.lilliansnails.telebeauty.TbOnclickInterface;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileFragment extends Fragment implements TbOnclickInterface {
    TbFragmentProfileBinding binding;
    AdapterApptDisplay adapterApptDisplay;
    ArrayList<UpcomingApptModel> upcomingApptModels = new ArrayList<>();
    /**
     * Holds the settings answers as strings: id1 is "1" to "3" from setIam() or iam(), id6 is "1"
     * to "6" from get_texture() or set_texture(), and the rest are copied from settingsList by
     * setSettingView().
     */
    String id1 = "", id2 = "0", id3 = "0", id4 = "0", id5 = "0", id6 = "", id7 = "0", id8 = "0", id9 = "0",
            id10 = "0", id11 = "";

    int typee = 0;
    List<AccountSettings.Settings> settingsList = new ArrayList<>();
    OnMenuClickLisenter onMenuClickLisenter;
    /**
     * Picture chosen in onActivityResult(); PutClientProfile reads it on its background thread, so
     * it must be set before that task runs.
     */
    Bitmap bm = null;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement OnMenuClickLisenter or this cast throws; onCreateView
        // relies on the field being set at this point.
        onMenuClickLisenter = (OnMenuClickLisenter) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.tb_fragment_profile, container, false);

        onMenuClickLisenter.onMenuHide();
        adapterApptDisplay = new AdapterApptDisplay(getContext());
        adapterApptDisplay.setOnclickInterface(this);
        adapterApptDisplay.setTypeoo(1);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycler.setAdapter(adapterApptDisplay);
        // Starts the profile load; the settings request follows only once this task has parsed its
        // reply.
        new GetClientProfile().execute();

        upcoming();
        binding.editProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both permissions must already be granted to open the chooser; request code 1
                // here is answered in onRequestPermissionsResult case 1.
                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    openImagepopup();
                } else {
                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
            }
        });
        // The settings shown here are read-only: "next" joins AccountSettings, where they are edited.
        binding.next.setOnClickListener(v -> startActivity(new Intent(getContext(), AccountSettings.class)));


        return binding.getRoot();


    }

    /**
     * Gallery uses request code 1 and camera code 0, which are the two cases onActivityResult
     * handles.
     */
    void openImagepopup() {
        Log.d("MainActivity", "openImagepopup: ");
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setMessage("Choose one").setPositiveButton("Gallery", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                startActivityForResult(intent, 1);
            }
        }).setNegativeButton("Camera", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(intent, 0);
            }
        });

        dialog.create().show();


    }

    /**
     * Sends the stored client_id to the consultations endpoint; networkcall() handles the reply.
     */
    void upcoming() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("client_id", Globals.loadPreferences(getContext(), "client_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        networkcall(jsonObject, "https://telebeauty.salon.example/api/client-consultations");
    }

    public void networkcall(JSONObject jsonObject, String url) {
        // Empties the list before the request. If the response fails, the old list is not
        // restored, and its rows go too.
        upcomingApptModels.clear();
        adapterApptDisplay.notifyDataSetChanged();

        new TbNetwork(getActivity(), jsonObject, "POST", url) {
            @Override
            public void onResponse(JSONObject jsonObject) {
                try {
                    // A false status shows the server's message and leaves the list empty, since
                    // it was cleared above.
                    if (jsonObject.getBoolean("status")) {


                        Type type = new TypeToken<ArrayList<UpcomingApptModel>>() {
                        }.getType();
                        Gson gson = new Gson();
                        // Replaces the field with a new list, so later onClick positions index the
                        // same list the adapter was just given.
                        upcomingApptModels = gson.fromJson(jsonObject.getJSONArray("upcoming_appointments").toString(), type);

                        // An empty array shows "No consultations." in the label; a non-empty one
                        // hides the label.
                        if (upcomingApptModels.size() == 0) {
                            binding.upcomingLoading.setVisibility(View.VISIBLE);

                            binding.upcomingLoading.setText("No consultations.");
                        } else {
                            binding.upcomingLoading.setVisibility(View.GONE);

                        }

                        adapterApptDisplay.setUpcomingApptModels(upcomingApptModels);
                        adapterApptDisplay.notifyDataSetChanged();


                    } else {
                        Toast.makeText(getContext(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Only the label text changes here, so it stays hidden if an earlier load had
                    // hidden it.
                    binding.upcomingLoading.setText("Something went wrong.");

                }

            }

            @Override
            public void onError(Exception e) {
                binding.upcomingLoading.setText("Something went wrong.");
            }
        };
    }

    /**
     * Runs after the confirmation dialog in onClick; a true status refetches the list through
     * upcoming(), while a false one keeps the current rows and shows the server's message.
     */
    public void cancelnetworkcall(JSONObject jsonObject, String url) {
        ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Canceling consultations");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The dialog is dismissed on success, on a status of false, on a JSON error and on a
        // network error, so it cannot stay stuck. The list is kept unless the cancel went through.

        new TbNetwork(getActivity(), jsonObject, "POST", url) {
            @Override
            public void onResponse(JSONObject jsonObject) {

                try {
                    if (jsonObject.getBoolean("status")) {
                        upcomingApptModels.clear();

                        upcoming();


                    } else {
                        Toast.makeText(getContext(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();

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
     * Runs at the end of a successful GetClientProfile, so settings are requested only after the
     * name, phone, email and image keys parse.
     */
    void setClient() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("client_id", Globals.loadPreferences(getContext(), "client_id"));
            networkGet(jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts client_id to the settings endpoint. The dialog is dismissed after any JSON outcome and
     * on a network error.
     */
    public void networkGet(JSONObject jsonObject) {
        ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Getting settings");
        progressDialog.setCancelable(false);
        progressDialog.show();

        new TbNetwork(getActivity(), jsonObject, "POST", "https://telebeauty.salon.example/api/get-client-settings") {
            @Override
            public void onResponse(JSONObject jsonObject) {

                try {
                    if (jsonObject.getBoolean("status")) {


                        // Only a true status replaces settingsList and redraws the settings; a
                        // false one leaves the views as they were.
                        settingsList = new Gson().fromJson(jsonObject.getJSONArray("data").toString(), new TypeToken<List<AccountSettings.Settings>>() {
                        }.getType());
                        setSettingView(settingsList);

                    }
                    // Sits outside the status check, so the server's message is shown for both
                    // true and false replies.
                    Toast.makeText(getContext(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();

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
     * Maps answers by position: index 0 to the gender buttons, 1 to 4 to seek1 to seek4, 5 to the
     * texture icons, 6 to 9 to seek5 to seek8, and 10 to container1. The size check rejects only
     * an empty list, so a reply needs at least 11 entries, and answers 0 to 9 must parse as
     * integers, or get() or parseInt throws. For example, answers "2","40",...,"3" at index 5
     * select female, set seek1 to 40 and tint hair3 with id6 "3".
     */
    public void setSettingView(List<AccountSettings.Settings> settingsList) {

        if (settingsList.size() > 0) {
            Log.d("TAG", "setSettingView: " + settingsList.get(0).answer);
            setIam(Integer.parseInt(settingsList.get(0).answer));
            // The id fields keep the answer string, while the seek bar gets its parsed value.
            id2 = settingsList.get(1).answer;
            set_seek_bar(binding.seek1, Integer.parseInt(settingsList.get(1).answer));
            id3 = settingsList.get(2).answer;
            set_seek_bar(binding.seek2, Integer.parseInt(settingsList.get(2).answer));
            id4 = settingsList.get(3).answer;
            set_seek_bar(binding.seek3, Integer.parseInt(settingsList.get(3).answer));
            id5 = settingsList.get(4).answer;
            set_seek_bar(binding.seek4, Integer.parseInt(settingsList.get(4).answer));
            id7 = settingsList.get(6).answer;
            set_seek_bar(binding.seek5, Integer.parseInt(settingsList.get(6).answer));
            id8 = settingsList.get(7).answer;
            set_seek_bar(binding.seek6, Integer.parseInt(settingsList.get(7).answer));
            id9 = settingsList.get(8).answer;
            set_seek_bar(binding.seek7, Integer.parseInt(settingsList.get(8).answer));
            id10 = settingsList.get(9).answer;
            set_seek_bar(binding.seek8, Integer.parseInt(settingsList.get(9).answer));
            get_texture(Integer.parseInt(settingsList.get(5).answer));
            binding.container1.setText(settingsList.get(10).answer);
        }
    }

    /**
     * Greys all six texture icons so that only the one tinted afterwards appears selected.
     */
    void reset_texture() {
        ImageViewCompat.setImageTintList(binding.hair1, ColorStateList.valueOf(Color.parseColor("#707070")));

        ImageViewCompat.setImageTintList(binding.hair2, ColorStateList.valueOf(Color.parseColor("#707070")));
        ImageViewCompat.setImageTintList(binding.hair3, ColorStateList.valueOf(Color.parseColor("#707070")));
        ImageViewCompat.setImageTintList(binding.hair4, ColorStateList.valueOf(Color.parseColor("#707070")));
        ImageViewCompat.setImageTintList(binding.hair5, ColorStateList.valueOf(Color.parseColor("#707070")));
        ImageViewCompat.setImageTintList(binding.hair6, ColorStateList.valueOf(Color.parseColor("#707070")));
    }

    /**
     * Each icon's listener greys all six, then tints itself and stores its number 1 to 6 in id6.
     */
    void set_texture() {

        binding.hair1.setOnClickListener(v -> {
            reset_texture();
            ImageViewCompat.setImageTintList(binding.hair1, ColorStateList.valueOf(Color.parseColor("#ccf482")));
            id6 = "1";

        });
        binding.hair2.setOnClickListener(v -> {
            reset_texture();
            ImageViewCompat.setImageTintList(binding.hair2, ColorStateList.valueOf(Color.parseColor("#ccf482")));
            id6 = "2";

        });
        binding.hair3.setOnClickListener(v -> {
            reset_texture();
            ImageViewCompat.setImageTintList(binding.hair3, ColorStateList.valueOf(Color.parseColor("#ccf482")));
            id6 = "3";

        });
        binding.hair4.setOnClickListener(v -> {
            reset_texture();
            ImageViewCompat.setImageTintList(binding.hair4, ColorStateList.valueOf(Color.parseColor("#ccf482")));
            id6 = "4";

        });
        binding.hair5.setOnClickListener(v -> {
            reset_texture();
            ImageViewCompat.setImageTintList(binding.hair5, ColorStateList.valueOf(Color.parseColor("#ccf482")));
            id6 = "5";

        });
        binding.hair6.setOnClickListener(v -> {
            reset_texture();
            ImageViewCompat.setImageTintList(binding.hair6, ColorStateList.valueOf(Color.parseColor("#ccf482")));
            id6 = "6";

        });

    }

    /**
     * Puts all three gender buttons back to a black background with white text before one is
     * highlighted.
     */
    void reset_i_am() {
        binding.male.setBackgroundResource(R.drawable.tb_bg_rect_black);
        binding.male.setTextColor(Color.parseColor("#ffffff"));
        binding.female.setBackgroundResource(R.drawable.tb_bg_rect_black);
        binding.female.setTextColor(Color.parseColor("#ffffff"));
        binding.other.setBackgroundResource(R.drawable.tb_bg_rect_black);
        binding.other.setTextColor(Color.parseColor("#ffffff"));
    }

    /**
     * Tap listeners for the gender buttons: each one resets all three, highlights itself and
     * stores "1", "2" or "3" in id1.
     */
    void iam() {
        binding.male.setOnClickListener(v -> {
            reset_i_am();
            binding.male.setBackgroundResource(R.drawable.tb_bg_rect);
            binding.male.setTextColor(Color.parseColor("#707070"));
            id1 = "1";

        });
        binding.female.setOnClickListener(v -> {
            reset_i_am();
            binding.female.setBackgroundResource(R.drawable.tb_bg_rect);
            binding.female.setTextColor(Color.parseColor("#707070"));
            id1 = "2";


        });
        binding.other.setOnClickListener(v -> {
            reset_i_am();
            binding.other.setBackgroundResource(R.drawable.tb_bg_rect);
            binding.other.setTextColor(Color.parseColor("#707070"));
            id1 = "3";

        });

    }

    /**
     * Server-driven version of the iam() listeners. A tag other than 1, 2 or 3 leaves all three
     * buttons reset and id1 unchanged.
     */
    void setIam(int tag) {
        reset_i_am();
        if (tag == 1) {

            binding.male.setBackgroundResource(R.drawable.tb_bg_rect);
            binding.male.setTextColor(Color.parseColor("#707070"));
            id1 = "1";
        } else if (tag == 2) {

            binding.female.setBackgroundResource(R.drawable.tb_bg_rect);
            binding.female.setTextColor(Color.parseColor("#707070"));
            id1 = "2";

        } else if (tag == 3) {

            binding.other.setBackgroundResource(R.drawable.tb_bg_rect);
            binding.other.setTextColor(Color.parseColor("#707070"));
            id1 = "3";


        }


    }

    /**
     * SeekBar.setProgress clamps to the bar's range, so an out-of-range answer shows as the
     * nearest end.
     */
    void set_seek_bar(SeekBar seekBar, int r) {

        seekBar.setProgress(r);

    }

    /**
     * Independent ifs, but only one can match. A tag outside 1 to 6 leaves every icon grey and id6
     * unchanged.
     */
    void get_texture(int tag) {

        Log.d("TAG", "get_texture:value " + tag);
        reset_texture();
        if (tag == 1) {
            ImageViewCompat.setImageTintList(binding.hair1, ColorStateList.valueOf(Color.parseColor("#ccf482")));
            id6 = "1";


        }

        if (tag == 2) {
            ImageViewCompat.setImageTintList(binding.hair2, ColorStateList.valueOf(Color.parseColor("#ccf482")));
            id6 = "2";


        }

        if (tag == 3) {
            ImageViewCompat.setImageTintList(binding.hair3, ColorStateList.valueOf(Color.parseColor("#ccf482")));
            id6 = "3";

        }
        if (tag == 4) {
            ImageViewCompat.setImageTintList(binding.hair4, ColorStateList.valueOf(Color.parseColor("#ccf482")));
            id6 = "4";


        }
        if (tag == 5) {
            ImageViewCompat.setImageTintList(binding.hair5, ColorStateList.valueOf(Color.parseColor("#ccf482")));
            id6 = "5";


        }
        if (tag == 6) {
            ImageViewCompat.setImageTintList(binding.hair6, ColorStateList.valueOf(Color.parseColor("#ccf482")));
            id6 = "6";

        }


    }

    /**
     * Called by the adapter with the tapped row. The payload is built before the dialog, and the
     * Yes handler captures it, so the cancel uses the consultation that was tapped.
     */
    @Override
    public void onClick(View v, int position) {
        UpcomingApptModel model = upcomingApptModels.get(position);
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("client_id", Globals.loadPreferences(getContext(), "client_id"));
            jsonObject.put("consultation_id", model.consultationId);


            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
            alertDialog.setMessage("Are you sure you want to cancel this consultation?").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    cancelnetworkcall(jsonObject, "https://telebeauty.salon.example/api/client-cancel-consultation");
                    dialog.dismiss();
                }
            }).setNegativeButton("NO", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            alertDialog.create().show();



        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or gallery screen does nothing.
        if (resultCode != Activity.RESULT_CANCELED) {

            // Case 0 (camera) takes the small bitmap the capture intent returns in its "data"
            // extra. Case 1 (gallery) decodes the full image from the returned Uri. Either one
            // then uploads it.
            switch (requestCode) {
                case 0:
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        bm = (Bitmap) data.getExtras().get("data");
                        new PutClientProfile().execute();

                    }
                    break;
                case 1:
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        Uri uri = data.getData();

                        try {
                            bm = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), uri);
                            new PutClientProfile().execute();
                        } catch (IOException e) {
                            // A decode failure leaves bm as it was and uploads nothing.
                            e.printStackTrace();
                        }
                    }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // Only the first result, CAMERA, decides whether this dialog appears. When it is
                // granted, nothing opens until editProfile is tapped again.
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {


                    AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                    dialog.setMessage("Camera and Storage permission are need to use camera").setPositiveButton("Enable", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    dialog.create().show();
                }
        }
    }

    /**
     * Loads the profile over ServerMethod on a background thread, then updates the views and
     * fields on the main thread.
     */
    class GetClientProfile extends AsyncTask<String, String, String> {

        ProgressDialog pd;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            pd = new ProgressDialog(getContext());
            pd.setMessage("Loading..");
            pd.setCancelable(false);
            Log.d("res", "" + Globals.GET_MY_PROFILE);
            // The dialog was just created, so it is non-null and not showing, and the condition
            // always shows it.
            if (!(pd == null || pd.isShowing()))
                pd.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            // Passes the stored slc_id and the salon id as a string; the response comes back as
            // raw text for onPostExecute.
            String response = ServerMethod.getMyProfile(Globals.GET_MY_PROFILE,
                    Globals.loadPreferences(getContext(), "slc_id"), "" + Globals.SALON_ID);
            return response;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            pd.cancel();
            Log.d("MyPoints", result);
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(result);
                // The inner try lets a missing name leave the title unchanged and still go on to
                // phone, email and image.
                try {
                    String firstname = jsonObject.getString("firstname");
                    String lastname = jsonObject.getString("lastname");
                    binding.title1.setText(firstname + " " + lastname);
                    fname = firstname;
                    lname = lastname;

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A missing phone, email or image key jumps to the outer catch, which skips the
                // photo and setClient(), so the settings are never requested.
                phone = jsonObject.getString("phone");
                email = jsonObject.getString("email");
                String image = jsonObject.getString("image");
                if (image != null) {
                    // Picasso throws on a bad path such as an empty string; catching it here still
                    // lets setClient() run.
                    try {
                        Picasso.get().load(image).placeholder(R.drawable.profile_image_icon).resize(200, 200).into(binding.proPic);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


                setClient();

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Written by GetClientProfile and resent unchanged by PutClientProfile. They are null until a
     * profile reply parses, and an upload before then sends nulls.
     */
    String fname, lname, phone, email;

    /**
     * Uploads bm together with the cached profile fields and ids. A true status starts
     * GetClientProfile again, which refreshes the photo and name and then the settings through
     * setClient(). A false status shows a generic toast, and a JSON error is only logged.
     */
    class PutClientProfile extends AsyncTask<String, String, String> {

        ProgressDialog pd;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(getActivity());
            pd.setMessage("Updating..");
            pd.setCancelable(false);
            Log.d("res", "" + Globals.PUT_MY_PROFILE);
            pd.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            String response = ServerMethod.putMyProfile(Globals.PUT_MY_PROFILE, Globals.loadPreferences(getContext(), "client_id"), Globals.loadPreferences(getContext(), "slc_id"),
                    "" + Globals.SALON_ID, fname, lname, email, phone, bm);
            Log.d("PNR", "profile" + Globals.PUT_MY_PROFILE);
            return response;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // The dialog is dismissed before parsing so that it closes whether or not the reply is
            // valid JSON.
            pd.dismiss();

            try {
                JSONObject jsonObject = new JSONObject(s);

                boolean status = jsonObject.getBoolean("status");
                if (status) {
                    new GetClientProfile().execute();
                } else {
                    Toast.makeText(getContext(), "Something went wrong/ Please try again ", Toast.LENGTH_LONG).show();
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
