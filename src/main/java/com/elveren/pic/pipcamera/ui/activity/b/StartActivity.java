/*
 * Inflates the start screen through data binding, reports a START event, loads a banner and wires
 * three tiles. One tile asks for an image with ACTION_GET_CONTENT, one opens MyCreationActivity
 * and one opens the rating page. The picked image's Uri comes back in onActivityResult and is sent
 * as the data of an intent to EditActivity.
 */
package com.elveren.pic.pipcamera.ui.activity.b;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.elveren.pic.pipcamera.R;

import unnamed.DeviceReporter;
import unnamed.StartBinding;
import unnamed.UpdateActivity;

/**
 * The launcher: the start screen, from which a picked photo opens the editor, the saved pictures
 * open in My Creation, and the store page opens to rate the app.
 */
public class StartActivity extends UpdateActivity {

  /**
   * Request code that onActivityResult matches to tell the image pick from other results.
   */
  static final int PICK_IMAGE = 1;
  StartBinding binding;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_start);
    DeviceReporter.reportEvent(DeviceReporter.ActionType.START);
    app.adManager.loadBanner(binding.bannerLayout, null);

    binding.layoutThird.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
      }
    });
    binding.layoutFourth.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        openScreen(MyCreationActivity.class);
      }
    });
    binding.layoutFifth.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        openAppRating();
      }
    });
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled pick, or one that returns no Uri, starts nothing.
    if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
      startActivity(new Intent(this, EditActivity.class).setData(data.getData()));
    }
  }
}
