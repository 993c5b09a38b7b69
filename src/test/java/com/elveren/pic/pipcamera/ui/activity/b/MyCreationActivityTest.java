/*
 * Covers the gallery of saved pictures. Each test writes 8x8 solid-colour PNGs with chosen
 * modification times into pipDirectory. It then opens MyCreationActivity directly or through the
 * start screen's tile. The tests check the grid's order and colours, the empty text, and the "PIP"
 * pager dialog that a tap opens, including its share and back buttons. Colours are read by drawing
 * each ImageView's drawable through colorOf, and loading is awaited with Host.idleUntil.
 */
package com.elveren.pic.pipcamera.ui.activity.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elveren.pic.pipcamera.App;
import com.elveren.pic.pipcamera.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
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
public class MyCreationActivityTest {
  /**
   * The picture folder, taken from the app's storage after Host.prepare in setUp. Each test
   * creates it only as it needs to.
   */
  private File dir;

  @ClassRule
  public static final TestRule UPDATES = Host.updateServer(null);

  @Before public void setUp() {
    Host.prepare();
    dir = new File(((App) RuntimeEnvironment.getApplication()).storage.pipDirectory);
  }

  @After public void tearDown() {
    Glide.tearDown();
  }

  // Job 9: the start screen's tile opens the grid, newest first; a tap opens the pager there.
  @Test public void savedImagesShowNewestFirstAndPagerSharesAndCloses() throws Exception {
    // The modification times are 1, 3 and 2 million ms, against the names c, b and a. The expected
    // order is b, a, c (green, blue, red): newest first, which neither name order nor write order
    // gives.
    save("c.png", Color.RED, 1_000_000L);
    save("b.png", Color.GREEN, 3_000_000L);
    File middle = save("a.png", Color.BLUE, 2_000_000L);
    MyCreationActivity activity = openFromStart();
    RecyclerView grid = activity.findViewById(R.id.previewView);
    // All three thumbnails must be drawn, not just laid out, before their colours are compared.
    assertTrue(Host.idleUntil(() -> grid.getChildCount() == 3
        && colorOf(thumbnail(grid, 0)) != 0 && colorOf(thumbnail(grid, 1)) != 0
        && colorOf(thumbnail(grid, 2)) != 0, 5000));
    assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
    assertEquals(Color.GREEN, colorOf(thumbnail(grid, 0)));
    assertEquals(Color.BLUE, colorOf(thumbnail(grid, 1)));
    assertEquals(Color.RED, colorOf(thumbnail(grid, 2)));
    assertEquals(View.GONE, activity.findViewById(R.id.emptyTitleText).getVisibility());
    assertTrue(((ViewGroup) activity.findViewById(R.id.rootLayout)).getChildAt(0) instanceof AdView);

    // Position 1 is the blue picture, so the pager must open on that page.
    grid.findViewHolderForAdapterPosition(1).itemView.performClick();
    FragmentManager fragments = activity.getSupportFragmentManager();
    assertTrue(Host.idleUntil(() -> fragments.findFragmentByTag("PIP") != null
        && colorOf(currentPage(fragments)) != 0, 5000));
    Dialog pager = ((DialogFragment) fragments.findFragmentByTag("PIP")).getDialog();
    assertTrue(pager.isShowing());
    assertEquals(Color.BLUE, colorOf(currentPage(fragments)));

    pager.findViewById(R.id.rightArrow).performClick();
    assertSharedThroughProvider(activity, middle);

    // Back removes the "PIP" fragment and hides its dialog.
    pager.findViewById(R.id.imageBack).performClick();
    assertTrue(Host.idleUntil(() -> fragments.findFragmentByTag("PIP") == null, 2000));
    assertFalse(pager.isShowing());
  }

  // Rules: no saved image shows the empty text instead of a grid.
  @Test public void missingOrEmptyFolderShowsTheEmptyText() {
    // The first open has no folder at all. mkdirs then succeeds, which shows that opening did not
    // create the folder, and the second open sees an empty folder.
    assertEmpty(open());
    assertTrue(dir.mkdirs());
    assertEmpty(open());
  }

  @Test public void foldersAreLeftOut() {
    // A folder named .Cache is the only entry, so nothing is listed.
    assertTrue(new File(dir, ".Cache").mkdirs());
    assertEmpty(open());
  }

  @Test public void aLoneSavedImageIsListed() throws Exception {
    save("IMG_1.png", Color.RED, 1_000_000L);
    RecyclerView grid = open().findViewById(R.id.previewView);
    assertEquals(1, grid.getAdapter().getItemCount());
  }

  private MyCreationActivity open() {
    // The wait ends when the progress bar is GONE, which marks the listing as done.
    MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
    assertTrue(Host.idleUntil(
        () -> activity.findViewById(R.id.progressBar).getVisibility() == View.GONE, 5000));
    return activity;
  }

  private static void assertEmpty(MyCreationActivity activity) {
    // Empty means the empty text is visible and the grid has no adapter at all.
    assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyTitleText).getVisibility());
    assertNull(((RecyclerView) activity.findViewById(R.id.previewView)).getAdapter());
  }

  private static ImageView thumbnail(RecyclerView grid, int position) {
    return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.icon);
  }

  // The pager page in view: the one laid out where the pager is scrolled to.
  private static ImageView currentPage(FragmentManager fragments) {
    ViewPager pager = ((DialogFragment) fragments.findFragmentByTag("PIP")).getDialog()
        .findViewById(R.id.viewPager);
    for (int i = 0; i < pager.getChildCount(); i++) {
      if (pager.getChildAt(i).getLeft() == pager.getScrollX() && pager.getChildAt(i).getWidth() > 0) {
        return (ImageView) pager.getChildAt(i);
      }
    }
    return null;
  }

  private MyCreationActivity openFromStart() {
    StartActivity start = Robolectric.buildActivity(StartActivity.class,
        new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    // layoutFourth is the start screen's tile for the gallery, and its started intent opens
    // MyCreationActivity.
    start.binding.layoutFourth.performClick();
    Intent next = shadowOf(start).getNextStartedActivity();
    return Robolectric.buildActivity(MyCreationActivity.class, next).setup().get();
  }

  private File save(String name, int color, long modified) throws Exception {
    // The result is ignored because the folder may already exist from an earlier save.
    dir.mkdirs();
    File file = new File(dir, name);
    Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(color);
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    // The modification time is set after the write, since writing would replace it.
    file.setLastModified(modified);
    return file;
  }

  /** The activity sent a chooser for ACTION_SEND with the file's FileProvider uri. */
  static void assertSharedThroughProvider(Activity activity, File file) {
    // Takes the next started activity off the shadow's queue, so each call consumes one share.
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals(FileProvider.getUriForFile(activity, "com.example.photoapp.provider", file),
        send.getParcelableExtra(Intent.EXTRA_STREAM));
  }

  static int colorOf(ImageView view) {
    // Returns 0 for a null view or drawable.
    Drawable drawable = view == null ? null : view.getDrawable();
    if (drawable == null) {
      return 0;
    }
    // Draws the drawable into a 4x4 bitmap and reads the pixel at (2, 2). A fully transparent
    // picture also reads 0, so the waits would treat it as not loaded.
    Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
    drawable.setBounds(0, 0, 4, 4);
    drawable.draw(new Canvas(bitmap));
    return bitmap.getPixel(2, 2);
  }
}
