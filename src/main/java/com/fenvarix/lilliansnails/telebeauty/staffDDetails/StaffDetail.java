/*
 * Shows a staff member's profile from a JSON string in the fragment arguments: photo, name, salon,
 * description, bookmark state and star rating. Below it, a list switches between a grid of work
 * photos and reviews fetched from the server. A single button toggles the list, and the reviews
 * arrive through a POST whose response fills ReviewsAdpater. The bookmark icon posts the opposite
 * state and flips staffModel.isBookmarked only on success. A nonzero service_id enables two
 * buttons that open SoltsActivity, and tapping a photo opens GralleryView.
 */
package com.fenvarix.lilliansnails.telebeauty.staffDDetails;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.fenvarix.lilliansnails.R;
import com.fenvarix.lilliansnails.constants.Globals;
import com.fenvarix.lilliansnails.databinding.FragmentStaffDetailBinding;
import com.fenvarix.lilliansnails.telebeauty.Slots.SoltsActivity;
import com.fenvarix.lilliansnails.telebeauty.StaffModel;
import com.fenvarix.lilliansnails.telebeauty.TbNetwork;
import com.fenvarix.lilliansnails.telebeauty.TbOnclickInterface;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class StaffDetail extends Fragment implements TbOnclickInterface{
    /**
     * Inflated anew in each onCreateView, and also used by the network callbacks to update the
     * list, the button label and the icon.
     */
    FragmentStaffDetailBinding binding;
    /**
     * Parsed from the arguments in onCreateView; gotoslots, galleryList, onClick and both network
     * callbacks read it, so they rely on those arguments having been given.
     */
    StaffModel staffModel;
    int gallery_review=0;
    ArrayList<ReviewsModel> reviewsModels = new ArrayList<>();
   /**
    * 0 means no service was chosen; the booking buttons are then hidden, and service_duration and
    * title_name stay unset.
    */
   private int service_id =0;
   private String title_name;
   private int service_duration;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       binding = DataBindingUtil.inflate(inflater, R.layout.fragment_staff_detail, container, false);
       // Back pops this fragment off the manager's back stack.
       binding.back.setOnClickListener(v->getFragmentManager().popBackStack());

        if (getArguments() != null) {
            Bundle bundle = getArguments();


            Gson gson = new Gson();
            staffModel = gson.fromJson(bundle.getString("staff_details"), new TypeToken<StaffModel>() {
            }.getType());

            Picasso.get().load(staffModel.staffImage).into(binding.proPic);
            // A missing service_id reads as 0, the same as an explicit 0, and hides hours and
            // reqConsult.
            service_id = bundle.getInt("service_id", 0);
            if (service_id!=0){
                service_duration = bundle.getInt("service_duration");
                title_name = bundle.getString("title_name");
                binding.hours.setVisibility(View.VISIBLE);
                binding.reqConsult.setVisibility(View.VISIBLE);
            }else {
                binding.hours.setVisibility(View.GONE);
                binding.reqConsult.setVisibility(View.GONE);
            }
            binding.title1.setText(staffModel.staffName);
            binding.title2.setText(staffModel.salonName+", "+staffModel.salonState);
            // staffDescription holds HTML, which is rendered as styled text.
            binding.desc.setText(Html.fromHtml(staffModel.staffDescription));

            // Any value other than 1 shows the plain icon.
            if (staffModel.isBookmarked==1){
                binding.bookmark.setImageResource(R.drawable.tb_bookmark_gold);
            }else {
                binding.bookmark.setImageResource(R.drawable.tb_bookmark);
            }

            binding.galleryReviewBtn.setOnClickListener(v->{

                replaceSwitch();

            });

            binding.bookmark.setOnClickListener(v->{

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("client_id", Globals.loadPreferences(getContext(), "client_id"));
                    jsonObject.put("staff_id", staffModel.staffId);
                    jsonObject.put("staff_name", staffModel.staffName);
                    // Sends the opposite of the current state: a flag of 1 sends 0, and anything
                    // else sends 1. The local flag changes only in setBookMark's success callback.
                    jsonObject.put("bookmark", staffModel.isBookmarked==1?0:1);
                    setBookMark(jsonObject, "https://api.service.example/api/set-bookmark");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });

            // The gallery grid is the list shown first.
            galleryList();

        // rating is a String here, compared with "1" to "5"; any other text leaves all stars with
        // their layout tint. The binding was just inflated, so, unlike ReviewsAdpater's reused
        // rows, no earlier tint needs clearing.
        if (staffModel.rating.equals("1")){

            ImageViewCompat.setImageTintList(binding.icr1, ColorStateList.valueOf(Color.parseColor( "#EFD651")));

        }
            if (staffModel.rating.equals("2")){

                ImageViewCompat.setImageTintList(binding.icr1, ColorStateList.valueOf(Color.parseColor( "#EFD651")));
                ImageViewCompat.setImageTintList(binding.icr2, ColorStateList.valueOf(Color.parseColor( "#EFD651")));

            }
            if (staffModel.rating.equals("3")){
                ImageViewCompat.setImageTintList(binding.icr1, ColorStateList.valueOf(Color.parseColor( "#EFD651")));
                ImageViewCompat.setImageTintList(binding.icr2, ColorStateList.valueOf(Color.parseColor( "#EFD651")));
                ImageViewCompat.setImageTintList(binding.icr3, ColorStateList.valueOf(Color.parseColor( "#EFD651")));

            }
            if (staffModel.rating.equals("4")){


                ImageViewCompat.setImageTintList(binding.icr1, ColorStateList.valueOf(Color.parseColor( "#EFD651")));
                ImageViewCompat.setImageTintList(binding.icr2, ColorStateList.valueOf(Color.parseColor( "#EFD651")));
                ImageViewCompat.setImageTintList(binding.icr3, ColorStateList.valueOf(Color.parseColor( "#EFD651")));
                ImageViewCompat.setImageTintList(binding.icr4, ColorStateList.valueOf(Color.parseColor( "#EFD651")));

            }
            if (staffModel.rating.equals("5")){

                ImageViewCompat.setImageTintList(binding.icr1, ColorStateList.valueOf(Color.parseColor( "#EFD651")));
                ImageViewCompat.setImageTintList(binding.icr2, ColorStateList.valueOf(Color.parseColor( "#EFD651")));
                ImageViewCompat.setImageTintList(binding.icr3, ColorStateList.valueOf(Color.parseColor( "#EFD651")));
                ImageViewCompat.setImageTintList(binding.icr4, ColorStateList.valueOf(Color.parseColor( "#EFD651")));
                ImageViewCompat.setImageTintList(binding.icr5, ColorStateList.valueOf(Color.parseColor( "#EFD651")));
            }



           }
        // Both buttons open the same slot screen.
        binding.hours.setOnClickListener(v-> {
            gotoslots();
        });
        binding.reqConsult.setOnClickListener(v->{
            gotoslots();

        });
        return binding.getRoot();
    }

    /**
     * Passes the service and staff details as extras. service_duration and title_name are filled
     * only when service_id was nonzero; otherwise they go as 0 and null.
     */
    void gotoslots(){

        Objects.requireNonNull(getActivity()).startActivity(new Intent(getContext(), SoltsActivity.class)
                .putExtra("service_id", service_id)
                .putExtra("staff_id", staffModel.staffId)
                .putExtra("staff_name", staffModel.staffName)
                .putExtra("service_duration", service_duration)
                .putExtra("service_name", title_name));

    }

    /**
     * A label of "gallery" in any case shows the gallery and changes the label to "Reviews" at
     * once. Any other label requests the reviews, and only a successful response switches the list
     * and sets the label to "Gallery". After a failure the label stays the same, so the next tap
     * retries.
     */
    void replaceSwitch(){

        // The button label names the list that a tap will show
        if (binding.galleryReviewBtn.getText().toString().toLowerCase().equals("gallery")){
            binding.galleryReviewBtn.setText("Reviews");
            galleryList();
        }else {
            gallery_review =1;
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("staff_id", staffModel.staffId);

                networkcall(jsonObject, "https://api.service.example/api/review-list");
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }


    void galleryList(){
        // Each time the gallery is shown, a new adapter and a 3-column grid replace the current
        // list.
        binding.recyclerList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        GalleryAdpater adpater = new GalleryAdpater(getContext());
        adpater.setGallery(staffModel.workImage);
        // Taps come back to onClick, which looks up the URL in the same workImage list.
        adpater.setOnclickInterface(this);
        binding.recyclerList.setAdapter(adpater);
        adpater.notifyDataSetChanged();
    }

    void reviewList(ArrayList<ReviewsModel> reviewsModel){
        // Reviews use a single vertical column in place of the 3-column grid.
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        ReviewsAdpater adpater = new ReviewsAdpater(getContext());
        adpater.setReviews(reviewsModel);
        binding.recyclerList.setAdapter(adpater);
        adpater.notifyDataSetChanged();
    }

    public void setBookMark( JSONObject data, String url){

        // The non-cancelable dialog blocks input until one of the callbacks dismisses it.
        ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Setting Bookmark");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // The request is set up just by constructing TbNetwork; no further call on it follows
        // here.
        new TbNetwork(getActivity(), data, "POST", url){
            @Override
            public void onResponse(JSONObject response) {
                reviewsModels.clear();
                // The dismiss call comes after the catch block, so the dialog closes whether
                // status was true, was false or parsing threw a JSONException.
                try {
                    // On success the local flag and the icon flip together; for example,
                    // isBookmarked 0 becomes 1 with the gold icon.
                    if (response.getBoolean("status")){
                        if (staffModel.isBookmarked==1){
                            staffModel.isBookmarked = 0;
                            binding.bookmark.setImageResource(R.drawable.tb_bookmark);
                        }else {
                            staffModel.isBookmarked = 1;
                            binding.bookmark.setImageResource(R.drawable.tb_bookmark_gold);
                        }

                    }else {
                        // When status is false, the server's message is shown as a toast.
                        Toast.makeText(StaffDetail.this.getContext(), response.getString("message"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }progressDialog.dismiss();
            }

            @Override
            public void onError(Exception e) {

                progressDialog.dismiss();
            }
        };
    }

    public void networkcall( JSONObject data, String url){

        ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading reviews");
        progressDialog.setCancelable(false);
        progressDialog.show();

        new TbNetwork(getActivity(), data, "POST", url){
            @Override
            public void onResponse(JSONObject response) {
                reviewsModels.clear();
                try {
                    if (response.getBoolean("status")){


                        Gson gson = new Gson();
                        // Gson parses the "data" array into a new list, which replaces
                        // reviewsModels.
                        reviewsModels = gson.fromJson(response.getJSONArray("data").toString(), new TypeToken<ArrayList<ReviewsModel>>(){}.getType());
                        reviewList(reviewsModels);
                        // The label is set to "Gallery" only here, so the next tap in
                        // replaceSwitch returns to the gallery.
                        binding.galleryReviewBtn.setText("Gallery");

                    }else {
                        Toast.makeText(StaffDetail.this.getContext(), response.getString("message"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }progressDialog.dismiss();
            }

            @Override
            public void onError(Exception e) {

                // On a network error the dialog closes, and the list and label stay as they were.
                progressDialog.dismiss();
            }
        };
    }

    @Override
    public void onClick(View view, int position) {
        // position comes from GalleryAdpater, which shows this same workImage list, so it indexes
        // the tapped photo's URL.
        startActivity(new Intent(getContext(), GralleryView.class).putExtra("image_url", staffModel.workImage.get(position)));
    }
}
