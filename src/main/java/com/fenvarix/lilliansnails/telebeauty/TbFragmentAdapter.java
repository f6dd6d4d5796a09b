/*
 * Binds a list of staff rows into a RecyclerView: each row shows a photo loaded by Picasso, the
 * staff name, a salon line and up to five tinted rating stars. Taps on a row's profile and hours
 * views are not handled here but passed, with the row's adapter position, to the
 * TbOnclickInterface given to setOnclickInterface, so that callback must be set before any row can
 * be tapped. setStaffModelArrayList swaps the list whole without notifying, so callers follow it
 * with notifyDataSetChanged, and showclock decides on each bind whether the hours view is shown.
 */
package com.fenvarix.lilliansnails.telebeauty;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.fenvarix.lilliansnails.R;
import com.fenvarix.lilliansnails.databinding.TbCustStaffItemBinding;

import java.util.ArrayList;

public class TbFragmentAdapter extends RecyclerView.Adapter<TbFragmentAdapter.TbFragmentViewHolder> {

    private final Context context;
    private final LayoutInflater layoutInflater;
    /**
     * Starts empty so getItemCount is 0 until a list is set; the setter keeps the caller's list
     * object itself, so changes the caller makes to it appear at the next notify.
     */
    ArrayList<StaffModel> staffModelArrayList = new ArrayList<>();
    /**
     * Read only in onBindViewHolder, so a change reaches rows already on screen only once they are
     * bound again.
     */
    boolean showclock = true;

    public void setShowclock(boolean showclock) {
        this.showclock = showclock;
    }

    public void setOnclickInterface(TbOnclickInterface onclickInterface) {
        this.onclickInterface = onclickInterface;
    }

    /**
     * The receiver gets a bare position and has to resolve it against the same list that was last
     * set here.
     */
    TbOnclickInterface onclickInterface;

    public TbFragmentAdapter(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public void setStaffModelArrayList(ArrayList<StaffModel> staffModelArrayList) {
        this.staffModelArrayList = staffModelArrayList;
    }

    @NonNull
    @Override
    public TbFragmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; every row uses
        // this one layout, so viewType is ignored.
        TbCustStaffItemBinding tbCustStaffItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.tb_cust_staff_item, parent, false);

        return new TbFragmentViewHolder(tbCustStaffItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull TbFragmentViewHolder holder, int position) {
        StaffModel staffmodel = staffModelArrayList.get(position);
        // Picasso loads staffImage into proPic in the background; the text views are filled
        // straight from the model's fields.
        Picasso.get().load(staffmodel.staffImage).into(holder.tbCustStaffItemBinding.proPic);
        holder.tbCustStaffItemBinding.title1.setText(staffmodel.staffName);
        // String concatenation turns a null salonName or salonState into the text null rather than
        // failing, so a salon with no state reads as its name, a comma and null.
        holder.tbCustStaffItemBinding.title2.setText(staffmodel.salonName + ", " + staffmodel.salonState);
        // The lambda captures position as it was at bind time, and that index is what
        // onclickInterface receives.
        holder.tbCustStaffItemBinding.profile.setOnClickListener(v -> {
            onclickInterface.onClick(v, position);
        });
        holder.tbCustStaffItemBinding.hours.setOnClickListener(v -> {
            onclickInterface.onClick(v, position);
        });
        // Both branches set visibility because rows are recycled: a row last bound with the hours
        // view hidden would otherwise keep it hidden.
        if (!showclock) {
            holder.tbCustStaffItemBinding.hours.setVisibility(View.GONE);
        } else {
            holder.tbCustStaffItemBinding.hours.setVisibility(View.VISIBLE);
        }
        holder.tbCustStaffItemBinding.profile.setOnClickListener(v -> {
            onclickInterface.onClick(v, position);
        });
        holder.tbCustStaffItemBinding.hours.setOnClickListener(v -> {
            onclickInterface.onClick(v, position);
        });
        // Ratings arrive as strings, and only "1" through "5" tint stars. Stars are filled from
        // icr1 up to the rated count, e.g. "3" tints icr1, icr2 and icr3. Null or any other text
        // leaves every star untinted, as each bind first clears the tints of the row's last one.
        for (ImageView star : new ImageView[]{holder.tbCustStaffItemBinding.icr1, holder.tbCustStaffItemBinding.icr2,
                holder.tbCustStaffItemBinding.icr3, holder.tbCustStaffItemBinding.icr4, holder.tbCustStaffItemBinding.icr5}) {
            ImageViewCompat.setImageTintList(star, null);
        }
        if (staffmodel.rating != null) {
            if (staffmodel.rating.equals("1")) {
                // Every filled star gets the same tint parsed from this hex string, and the checks
                // are exact string matches, so "4" fills icr1 to icr4 while "4.0" or " 4" fills
                // none.
                ImageViewCompat.setImageTintList(holder.tbCustStaffItemBinding.icr1, ColorStateList.valueOf(Color.parseColor("#EFD651")));
            }
            if (staffmodel.rating.equals("2")) {
                ImageViewCompat.setImageTintList(holder.tbCustStaffItemBinding.icr1, ColorStateList.valueOf(Color.parseColor("#EFD651")));
                ImageViewCompat.setImageTintList(holder.tbCustStaffItemBinding.icr2, ColorStateList.valueOf(Color.parseColor("#EFD651")));
            }
            if (staffmodel.rating.equals("3")) {
                ImageViewCompat.setImageTintList(holder.tbCustStaffItemBinding.icr1, ColorStateList.valueOf(Color.parseColor("#EFD651")));
                ImageViewCompat.setImageTintList(holder.tbCustStaffItemBinding.icr2, ColorStateList.valueOf(Color.parseColor("#EFD651")));
                ImageViewCompat.setImageTintList(holder.tbCustStaffItemBinding.icr3, ColorStateList.valueOf(Color.parseColor("#EFD651")));
            }
            if (staffmodel.rating.equals("4")) {
                ImageViewCompat.setImageTintList(holder.tbCustStaffItemBinding.icr1, ColorStateList.valueOf(Color.parseColor("#EFD651")));
                ImageViewCompat.setImageTintList(holder.tbCustStaffItemBinding.icr2, ColorStateList.valueOf(Color.parseColor("#EFD651")));
                ImageViewCompat.setImageTintList(holder.tbCustStaffItemBinding.icr3, ColorStateList.valueOf(Color.parseColor("#EFD651")));
                ImageViewCompat.setImageTintList(holder.tbCustStaffItemBinding.icr4, ColorStateList.valueOf(Color.parseColor("#EFD651")));
            }
            if (staffmodel.rating.equals("5")) {
                ImageViewCompat.setImageTintList(holder.tbCustStaffItemBinding.icr1, ColorStateList.valueOf(Color.parseColor("#EFD651")));
                ImageViewCompat.setImageTintList(holder.tbCustStaffItemBinding.icr2, ColorStateList.valueOf(Color.parseColor("#EFD651")));
                ImageViewCompat.setImageTintList(holder.tbCustStaffItemBinding.icr3, ColorStateList.valueOf(Color.parseColor("#EFD651")));
                ImageViewCompat.setImageTintList(holder.tbCustStaffItemBinding.icr4, ColorStateList.valueOf(Color.parseColor("#EFD651")));
                ImageViewCompat.setImageTintList(holder.tbCustStaffItemBinding.icr5, ColorStateList.valueOf(Color.parseColor("#EFD651")));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts whichever list was set last, so an empty search result gives zero rows.
        return staffModelArrayList.size();
    }

    /**
     * Keeps the row's binding so onBindViewHolder reaches every view through it without lookups.
     */
    class TbFragmentViewHolder extends RecyclerView.ViewHolder {
        TbCustStaffItemBinding tbCustStaffItemBinding;

        public TbFragmentViewHolder(TbCustStaffItemBinding tbCustStaffItemBinding) {
            super(tbCustStaffItemBinding.getRoot());
            this.tbCustStaffItemBinding = tbCustStaffItemBinding;
        }
    }
}
