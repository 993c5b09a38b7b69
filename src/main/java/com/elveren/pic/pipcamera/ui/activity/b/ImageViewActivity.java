/*
 * Displays a saved image whose file path arrives in the "data" extra, loading it with Glide into
 * binding.deleteImage. previewImage acts as back, and galleryImage shares the file through
 * AppUtils.shareImage. A banner ad is loaded into the root layout.
 */
package com.elveren.pic.pipcamera.ui.activity.b;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.elveren.pic.pipcamera.R;

import java.io.File;

import unnamed.AppUtils;
import unnamed.EditorActivity;
import unnamed.GlideProvider;
import unnamed.ImageViewBinding;

public class ImageViewActivity extends EditorActivity {

  ImageViewBinding binding;
  String imagePath;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setFullScreen();
    binding = DataBindingUtil.setContentView(this, R.layout.activity_image_view);
    // Both EditActivity paths put the saved PNG path here. Without the extra this is null, and new
    // File(null) throws NullPointerException.
    imagePath = getIntent().getStringExtra("data");
    GlideProvider.getGlide(this)
        .load(new File(imagePath))
        .into(binding.deleteImage);
    binding.previewImage.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        onBackPressed();
      }
    });

    binding.galleryImage.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        AppUtils.shareImage(ImageViewActivity.this, new File(imagePath));
      }
    });

    app.adManager.loadBanner(binding.rootLayout, null);
  }
}
