/*
 * Binds a list of UpcomingApptModel entries to rows of the tb_cust_appt_show_item layout for a
 * RecyclerView. The owning screen supplies the list through setUpcomingApptModels, an optional
 * cancel callback through setOnclickInterface and a style flag through setTypeoo. The setters do
 * not refresh the view, so the screen must call notifyDataSetChanged itself. onBindViewHolder
 * decides for each row whether the cancel button and the detail block show, formats the
 * appointment text, and forwards cancel taps to the callback with the row position.
 */
package com.fenvarix.lilliansnails.telebeauty.Appt;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvarix.lilliansnails.R;
import com.fenvarix.lilliansnails.databinding.TbCustApptShowItemBinding;
import com.fenvarix.lilliansnails.telebeauty.TbOnclickInterface;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class AdapterApptDisplay  extends RecyclerView.Adapter<AdapterApptDisplay.ViewHolderAdapter> {
/**
 * Starts empty, so getItemCount returns 0 before any data arrives; setUpcomingApptModels replaces
 * the reference rather than copying entries.
 */
ArrayList<UpcomingApptModel> upcomingApptModels  = new ArrayList<>();
private final Context context;
private final LayoutInflater layoutInflater;
/**
 * Stays null unless the screen sets it, and while it is null every row keeps its cancel button
 * invisible.
 */
TbOnclickInterface onclickInterface;
    public AdapterApptDisplay(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

/**
 * Style flag: the value 1 recolors the description text and the divider, and any other value
 * leaves the layout's own colors.
 */
int typeoo=0;

    public void setTypeoo(int typeoo) {
        this.typeoo = typeoo;
    }

    public void setOnclickInterface(TbOnclickInterface onclickInterface) {
        this.onclickInterface = onclickInterface;
    }

    /**
     * The adapter holds the caller's list itself, so later in-place changes to that list show up
     * once the caller notifies the adapter.
     */
    public void setUpcomingApptModels(ArrayList<UpcomingApptModel> upcomingApptModels) {
        this.upcomingApptModels = upcomingApptModels;
    }

    @NonNull
    @Override
    public ViewHolderAdapter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        TbCustApptShowItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.tb_cust_appt_show_item, parent,false);
        return new ViewHolderAdapter(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderAdapter holder, int position) {
    UpcomingApptModel	upcomingApptModel = upcomingApptModels.get(position);
    // Only the exact, case-sensitive string "No" shows cancel, and only where the screen handles
    // it (not for completed ones). INVISIBLE rather than GONE keeps the button's space in the row.
    if(upcomingApptModel.is_called.equals("No") && onclickInterface != null){
        holder.tbCustApptShowItemBinding.cancel.setVisibility(View.VISIBLE);
    }else{
        holder.tbCustApptShowItemBinding.cancel.setVisibility(View.INVISIBLE);
    }
        // A staffId of "0" hides the whole detail block (lyt), so the row shows only the
        // cancel-button state set above; equals is called on staffId, so every entry must carry
        // one.
        if(upcomingApptModel.staffId.equals("0")){
            holder.tbCustApptShowItemBinding.lyt.setVisibility(View.GONE);
        }else{
            holder.tbCustApptShowItemBinding.lyt.setVisibility(View.VISIBLE);
            // The colors are applied only when typeoo is 1; for other values the row keeps the
            // colors it already has.
            if(typeoo==1){
                holder.tbCustApptShowItemBinding.apptDesc.setTextColor(Color.parseColor("#f5f5f5"));
                holder.tbCustApptShowItemBinding.line.setBackgroundColor(Color.parseColor("#f5f5f5"));
            }
            // Converts the server time from "yyyy-MM-dd HH:mm:ss" to "MMM dd hh:mm a", so 14:30:00
            // is shown as 02:30 PM; if parsing fails, the stack trace is printed and the text view
            // keeps its previous content.
            try {
                holder.tbCustApptShowItemBinding.apptDesc.setText(upcomingApptModel.serviceName+" with "+upcomingApptModel.staffName
                        +" - "+new SimpleDateFormat("MMM dd hh:mm a").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(upcomingApptModel.appointmentTime)));
            } catch (ParseException e) {
                e.printStackTrace();
            }


            // The lambda captures the position at bind time and passes it to the callback as an
            // index into this adapter's list; rows with staffId "0" skip this step and get no
            // listener.
            holder.tbCustApptShowItemBinding.cancel.setOnClickListener(view -> onclickInterface.onClick(view,position));

        }


    }

    @Override
    public int getItemCount() {
        return upcomingApptModels.size();
    }

    /**
     * Keeps the row's binding so that onBindViewHolder can reach the views directly.
     */
    class ViewHolderAdapter extends  RecyclerView.ViewHolder{
        TbCustApptShowItemBinding tbCustApptShowItemBinding;
        public ViewHolderAdapter(TbCustApptShowItemBinding tbCustApptShowItemBinding) {
            super(tbCustApptShowItemBinding.getRoot());
            this.tbCustApptShowItemBinding = tbCustApptShowItemBinding;
        }
    }


}
