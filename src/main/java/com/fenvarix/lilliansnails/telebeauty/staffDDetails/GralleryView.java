/*
 * Full-screen viewer that loads the image at the "image_url" intent extra with Picasso; the back
 * button finishes it. StaffDetail opens it with the URL of a tapped gallery thumbnail.
 */
package com.fenvarix.lilliansnails.telebeauty.staffDDetails;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.squareup.picasso.Picasso;
import com.fenvarix.lilliansnails.R;
import com.fenvarix.lilliansnails.databinding.ActivityGralleryViewBinding;

public class GralleryView extends AppCompatActivity {
    ActivityGralleryViewBinding binding;
    String image_url;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_grallery_view);
        binding.back.setOnClickListener(v -> finish());
        image_url = getIntent().getStringExtra("image_url");
        Picasso.get().load(image_url).into(binding.image);

    }
}
