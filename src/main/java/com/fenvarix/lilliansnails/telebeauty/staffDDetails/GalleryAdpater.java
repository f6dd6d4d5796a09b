/*
 * Shows a list of image URLs as a RecyclerView grid of thumbnails loaded with Picasso, and reports
 * taps back through a TbOnclickInterface. The owner passes in the URL list with setGallery and a
 * listener with setOnclickInterface. It then calls notifyDataSetChanged itself, since neither
 * setter refreshes the view. Each bound image forwards its adapter position, which indexes the
 * same list the owner supplied.
 */
package com.fenvarix.lilliansnails.telebeauty.staffDDetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.fenvarix.lilliansnails.R;
import com.fenvarix.lilliansnails.databinding.TbCustGalleryGridListBinding;
import com.fenvarix.lilliansnails.telebeauty.TbOnclickInterface;

import java.util.ArrayList;
import java.util.List;

public class GalleryAdpater extends RecyclerView.Adapter<GalleryAdpater.GalleryViewHolder> {
    Context context;
    LayoutInflater layoutInflater;
    /**
     * Starts empty, so getItemCount returns 0 until setGallery is called.
     */
    List<String> gallery = new ArrayList<>();
    TbOnclickInterface onclickInterface;


    public GalleryAdpater(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public GalleryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        TbCustGalleryGridListBinding listBinding = DataBindingUtil.inflate(layoutInflater, R.layout.tb_cust_gallery_grid_list, parent, false);
        return new GalleryAdpater.GalleryViewHolder(listBinding);
    }


    public void setOnclickInterface(TbOnclickInterface onclickInterface){
        this.onclickInterface = onclickInterface;
    }

    /**
     * Keeps the caller's list itself rather than a copy, and does not notify the RecyclerView.
     */
    public void setGallery(List<String> gallery) {
        this.gallery = gallery;
    }


    @Override
    public void onBindViewHolder(@NonNull GalleryViewHolder holder, int position) {
       Picasso.get().load(gallery.get(position)).into(holder.tbCustGalleryGridListBinding.image);
       // The listener is called without a check, so it must be set before any tap; position is the
       // value captured when this row was bound.
       holder.tbCustGalleryGridListBinding.image.setOnClickListener(v -> {
           onclickInterface.onClick(v, position);
       });
    }

    @Override
    public int getItemCount() {
        return gallery.size();
    }

    class GalleryViewHolder extends RecyclerView.ViewHolder{

        /**
         * Held so that each bind reaches the image view without looking it up again.
         */
        TbCustGalleryGridListBinding tbCustGalleryGridListBinding;
        public GalleryViewHolder(TbCustGalleryGridListBinding binding) {
            super(binding.getRoot());
            this.tbCustGalleryGridListBinding = binding;
        }
    }
}
