/*
 * Renders staff reviews as rows showing the client name, the review text and a five-star rating
 * tinted gold. StaffDetail parses the list from the server and passes it in through setReviews. It
 * then calls notifyDataSetChanged, because the setter does not refresh the view. RecyclerView
 * reuses rows, so onBindViewHolder resets every star before tinting. Without that, a row reused
 * from a higher rating would keep its extra gold stars.
 */
package com.fenvarix.lilliansnails.telebeauty.staffDDetails;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvarix.lilliansnails.R;
import com.fenvarix.lilliansnails.databinding.TbCustStaffReviewBinding;

import java.util.ArrayList;
import java.util.List;

public class ReviewsAdpater extends RecyclerView.Adapter<ReviewsAdpater.ReviewViewHolder> {
    Context context;
    LayoutInflater layoutInflater;
    /**
     * Starts empty, so the list shows no rows until setReviews is called.
     */
    List<ReviewsModel> reviews = new ArrayList<>();


    public ReviewsAdpater(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ReviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        TbCustStaffReviewBinding listBinding = DataBindingUtil.inflate(layoutInflater, R.layout.tb_cust_staff_review, parent, false);
        return new ReviewsAdpater.ReviewViewHolder(listBinding);
    }


    /**
     * Keeps the given list itself, so changes the caller makes to it show after the next notify.
     */
    public void setReviews(ArrayList<ReviewsModel> reviews) {
        this.reviews = reviews;
    }


    @Override
    public void onBindViewHolder(@NonNull ReviewViewHolder holder, int position) {

        // position runs from 0 to getItemCount() - 1, which is reviews.size() - 1.
        ReviewsModel model = reviews.get(position);
        holder.tbCustStaffReviewBinding.title1.setText(model.clientName);
        holder.tbCustStaffReviewBinding.title2.setText(model.review);
        // Logs each row's rating under the tag "MainActivity".
        Log.d("MainActivity", "onBindViewHolder: "+model.rating);
        // The rating fills stars icr1 up to icr<rating> with the same gold tint, so 3 tints icr1
        // to icr3. A value outside 1 to 5 tints no star; the tints of the row's last bind are cleared first.
        for (ImageView star : new ImageView[]{holder.tbCustStaffReviewBinding.icr1, holder.tbCustStaffReviewBinding.icr2,
                holder.tbCustStaffReviewBinding.icr3, holder.tbCustStaffReviewBinding.icr4, holder.tbCustStaffReviewBinding.icr5}) {
            ImageViewCompat.setImageTintList(star, null);
        }
        // rating is an Integer, unboxed for each comparison. The checks are separate ifs, but at
        // most one can match because each tests a different value, and each branch tints its whole
        // set of stars on its own.
        if (model.rating==1){

            // Color.parseColor reads the string as #RRGGBB, and ColorStateList.valueOf applies
            // that one color in every view state.
            ImageViewCompat.setImageTintList(holder.tbCustStaffReviewBinding.icr1, ColorStateList.valueOf(Color.parseColor( "#EFD651")));

        }
        if (model.rating==2){

            ImageViewCompat.setImageTintList(holder.tbCustStaffReviewBinding.icr1, ColorStateList.valueOf(Color.parseColor( "#EFD651")));
            ImageViewCompat.setImageTintList(holder.tbCustStaffReviewBinding.icr2, ColorStateList.valueOf(Color.parseColor( "#EFD651")));

        }
        if (model.rating==3){
            ImageViewCompat.setImageTintList(holder.tbCustStaffReviewBinding.icr1, ColorStateList.valueOf(Color.parseColor( "#EFD651")));
            ImageViewCompat.setImageTintList(holder.tbCustStaffReviewBinding.icr2, ColorStateList.valueOf(Color.parseColor( "#EFD651")));
            ImageViewCompat.setImageTintList(holder.tbCustStaffReviewBinding.icr3, ColorStateList.valueOf(Color.parseColor( "#EFD651")));

        }
        if (model.rating==4){


            ImageViewCompat.setImageTintList(holder.tbCustStaffReviewBinding.icr1, ColorStateList.valueOf(Color.parseColor( "#EFD651")));
            ImageViewCompat.setImageTintList(holder.tbCustStaffReviewBinding.icr2, ColorStateList.valueOf(Color.parseColor( "#EFD651")));
            ImageViewCompat.setImageTintList(holder.tbCustStaffReviewBinding.icr3, ColorStateList.valueOf(Color.parseColor( "#EFD651")));
            ImageViewCompat.setImageTintList(holder.tbCustStaffReviewBinding.icr4, ColorStateList.valueOf(Color.parseColor( "#EFD651")));

        }
        if (model.rating==5){

            ImageViewCompat.setImageTintList(holder.tbCustStaffReviewBinding.icr1, ColorStateList.valueOf(Color.parseColor( "#EFD651")));
            ImageViewCompat.setImageTintList(holder.tbCustStaffReviewBinding.icr2, ColorStateList.valueOf(Color.parseColor( "#EFD651")));
            ImageViewCompat.setImageTintList(holder.tbCustStaffReviewBinding.icr3, ColorStateList.valueOf(Color.parseColor( "#EFD651")));
            ImageViewCompat.setImageTintList(holder.tbCustStaffReviewBinding.icr4, ColorStateList.valueOf(Color.parseColor( "#EFD651")));
            ImageViewCompat.setImageTintList(holder.tbCustStaffReviewBinding.icr5, ColorStateList.valueOf(Color.parseColor( "#EFD651")));
        }

    }

    @Override
    public int getItemCount() {
        return reviews.size();
    }

    /**
     * Keeps the row's binding so each bind reaches title1, title2 and icr1 to icr5 without looking
     * them up again.
     */
    class ReviewViewHolder extends RecyclerView.ViewHolder{

        TbCustStaffReviewBinding tbCustStaffReviewBinding;
        public ReviewViewHolder(TbCustStaffReviewBinding binding) {
            super(binding.getRoot());
            this.tbCustStaffReviewBinding = binding;
        }
    }
}
