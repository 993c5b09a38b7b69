/*
 * Opens the viewer directly, passing the path of an 8x8 blue PNG in the "data" extra. It checks
 * that the viewer shows the picture, puts an ad view first in its root layout, shares the file
 * through the FileProvider chooser and finishes on its back arrow. colorOf and
 * assertSharedThroughProvider are shared with MyCreationActivityTest.
 */
package com.elveren.pic.pipcamera.ui.activity.b;

import static com.elveren.pic.pipcamera.ui.activity.b.MyCreationActivityTest.colorOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elveren.pic.pipcamera.App;
import com.elveren.pic.pipcamera.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.Host;
import com.google.android.gms.ads.AdView;

@RunWith(RobolectricTestRunner.class)
public class ImageViewActivityTest {

  @ClassRule
  public static final TestRule UPDATES = Host.updateServer(null);

  @After public void tearDown() {
    Glide.tearDown();
  }

  // Job 10: the viewer shows the file given in "data", shares it, and its back arrow closes it.
  @Test public void showsSharesAndClosesTheGivenImage() throws Exception {
    Host.prepare();
    App app = (App) RuntimeEnvironment.getApplication();
    File file = new File(app.storage.pipDirectory, "IMG_1.png");
    // mkdirs must return true, so after Host.prepare the picture folder does not exist yet.
    assertTrue(file.getParentFile().mkdirs());
    Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(Color.BLUE);
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    Intent intent = new Intent(app, ImageViewActivity.class).putExtra("data", file.getPath());
    ImageViewActivity activity = Robolectric.buildActivity(ImageViewActivity.class, intent).setup().get();
    ImageView image = activity.findViewById(R.id.deleteImage);
    // colorOf gives 0 until the asynchronous load sets a drawable, so the test waits for a
    // non-zero colour before comparing.
    assertTrue(Host.idleUntil(() -> colorOf(image) != 0, 5000));
    assertEquals(Color.BLUE, colorOf(image));
    assertTrue(((ViewGroup) activity.findViewById(R.id.imageRootLayout)).getChildAt(0) instanceof AdView);

    // The rightArrow button shares the file. The helper consumes the chooser it started.
    activity.findViewById(R.id.rightArrow).performClick();
    MyCreationActivityTest.assertSharedThroughProvider(activity, file);

    activity.findViewById(R.id.imageBack).performClick();
    assertTrue(activity.isFinishing());
  }
}
