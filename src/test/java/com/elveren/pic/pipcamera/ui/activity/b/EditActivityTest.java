/*
 * Drives the photo editor end to end under Robolectric. open() goes from the start screen's picker
 * to EditActivity with a half red, half blue photo. Each test then clicks panels, list rows and
 * the save button, and checks bitmaps, layout params, dialogs, toasts and started intents.
 * Asynchronous loads are awaited with Host.idleUntil, and animations and delayed posts with
 * later(), which advances the main looper's clock. Expected frame placement is the frame's rect in
 * 612 units, scaled to the 320-pixel screen width with integer division.
 */
package com.elveren.pic.pipcamera.ui.activity.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elveren.pic.pipcamera.R;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.Host;
import unnamed.FilterGroup;
import unnamed.ImageRenderer;
import unnamed.ItemOrigin;
import unnamed.SaveImageDialogFragment;
import unnamed.SceneMode;
import unnamed.SourceType;
import unnamed.StickerItem;

/** The editor as the launcher opens it: a photo picked on the start screen. */
@RunWith(RobolectricTestRunner.class)
public class EditActivityTest {

  @ClassRule
  public static final TestRule UPDATES = Host.updateServer(null);

  @After public void tearDown() {
    // Tearing Glide down after each test means one test's image requests and caches do not reach
    // the next.
    Glide.tearDown();
  }

  // --- the jobs ---

  @Test public void photoShowsWithItsEffectsAndFrames() {
    EditActivity a = open();
    // The ImageView bound as toolbar shows the photo. Before any effect it holds the source bitmap
    // object itself.
    Bitmap shown = bitmapOf(a.binding.toolbar);
    assertSame(a.sourceBitmap, shown);
    // At x = 1, on the middle row, the pixel lies in the red left half of the 200x100 photo.
    assertEquals(Color.RED, shown.getPixel(1, shown.getHeight() / 2));
    Bitmap blurred = bitmapOf(a.binding.imageTop);
    // A pixel on the top edge of the blurred imageTop has both red and blue components, so the two
    // halves were mixed.
    int edge = blurred.getPixel(blurred.getWidth() / 2, 1);
    assertTrue(Color.red(edge) > 0 && Color.blue(edge) > 0);

    a.binding.layoutB.performClick();
    // Opening the effects panel makes thumbnails that the app stores by key. The wait ends once
    // the thumbnail under "1" exists, and row 1 is expected to show that same bitmap.
    assertTrue(Host.idleUntil(() -> a.app.getThumbnail("1") != null, 5000));
    assertEquals(32, a.binding.listTop.getAdapter().getItemCount());
    assertEquals("None", ((TextView) row(a.binding.listTop, 0).findViewById(R.id.effectTitleText)).getText());
    assertSame(a.app.getThumbnail("1"), bitmapOf((ImageView) row(a.binding.listTop, 1).findViewById(R.id.image)));

    // addFrames fills a fresh list with the default frames. The editor's list shows "More" first
    // and then 11 frames. Each of those 11 must remove one entry from the defaults, so a frame
    // that is not a default, or one that appears twice, fails.
    List<StickerItem> frames = new ArrayList<>();
    a.addFrames(frames);
    List<String> defaults = new ArrayList<>();
    for (StickerItem item : frames) defaults.add(item.idString);
    assertEquals(12, a.binding.listBottom.getAdapter().getItemCount());
    assertEquals("More", a.frames.get(0).idString);
    for (StickerItem item : a.frames.subList(1, 12)) assertTrue(defaults.remove(item.idString));
    a.binding.layoutC.performClick();
    ImageView icon = (ImageView) row(a.binding.listBottom, 1).findViewById(R.id.image);
    // The row icon loads asynchronously, so the test waits for its drawable before checking that
    // frame 1, applied at open, set the layout, mask and overlay.
    assertTrue(Host.idleUntil(() -> icon.getDrawable() != null, 5000));
    assertPlacedAt(a, a.frames.get(1));
    assertNotNull(a.binding.pictureView.getMask());
    assertNotNull(a.binding.imageOverlay.getDrawable());
  }

  /**
   * The tap lays out pictureView at frame 2's scaled rect at once, but the mask and overlay are
   * swapped later. The old drawables are captured first and then waited on to change by identity.
   */
  @Test public void frameTapPlacesMaskAndOverlayAtTheScaledRect() {
    EditActivity a = open();
    a.binding.layoutC.performClick();
    Drawable mask = a.binding.pictureView.getMask();
    Drawable overlay = a.binding.imageOverlay.getDrawable();
    row(a.binding.listBottom, 2).findViewById(R.id.effectView).performClick();
    assertPlacedAt(a, a.frames.get(2));
    assertTrue(Host.idleUntil(() -> a.binding.pictureView.getMask() != mask
        && a.binding.imageOverlay.getDrawable() != overlay, 5000));
  }

  @Test public void effectTapShowsTheRendererOutputAndNoneTheSource() throws Exception {
    EditActivity a = open();
    a.binding.layoutB.performClick();
    row(a.binding.listTop, 2).findViewById(R.id.effectView).performClick();
    // The renderer's output for row 2 is a new bitmap with the same pixels as the source. Row 0
    // ("None") puts the source bitmap object itself back.
    Bitmap out = bitmapOf(a.binding.toolbar);
    assertNotSame(a.sourceBitmap, out);
    assertTrue(out.sameAs(a.sourceBitmap));

    row(a.binding.listTop, 0).findViewById(R.id.effectView).performClick();
    assertSame(a.sourceBitmap, bitmapOf(a.binding.toolbar));

    // "Abao", the first lookup filter, reads filter/lookup_abao.png into the renderer's filter.
    a.binding.listTop.scrollToPosition(13);
    // scrollToPosition makes row 13 get a view holder, and row() waits until it is laid out.
    row(a.binding.listTop, 13).findViewById(R.id.effectView).performClick();
    // The renderer's filter field is private, so reflection reads it to compare the lookup bitmap
    // with the asset decoded straight from the APK's assets.
    Field filter = ImageRenderer.class.getDeclaredField("filter");
    filter.setAccessible(true);
    Bitmap lookup = ((FilterGroup) filter.get(a.filterRenderer)).getBitmap();
    try (InputStream asset = a.getAssets().open("filter/lookup_abao.png")) {
      assertTrue(BitmapFactory.decodeStream(asset).sameAs(lookup));
    }
    assertNotSame(a.sourceBitmap, bitmapOf(a.binding.toolbar));
  }

  @Test public void panelOpensBackClosesItThenBackAsks() {
    EditActivity a = open();
    // Clicking the same tab twice toggles its panel. Closing is animated, so later(200) runs the
    // animation before GONE is checked.
    a.binding.layoutA.performClick();
    assertEquals(View.VISIBLE, a.binding.frameTop.getVisibility());
    a.binding.layoutA.performClick();
    later(200);
    assertEquals(View.GONE, a.binding.frameTop.getVisibility());
    a.binding.layoutB.performClick();
    assertEquals(View.VISIBLE, a.binding.frameMiddle.getVisibility());
    // Back with a panel open only closes that panel. Back with no panel open raises the "Are you
    // sure?" dialog.
    a.onBackPressed();
    later(200);
    assertEquals(View.GONE, a.binding.frameMiddle.getVisibility());
    assertFalse(a.isFinishing());

    a.onBackPressed();
    Dialog ask = ShadowDialog.getLatestDialog();
    assertTrue(ask.isShowing());
    assertEquals("Are you sure?",
        ((TextView) ask.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText());
    ((AlertDialog) ask).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Finishing after the positive button may be posted, so the test waits up to 3000 ms for it.
    assertTrue(Host.idleUntil(a::isFinishing, 3000));
  }

  @Test public void saveWritesThePictureScansItAndOpensTheViewer() throws Exception {
    EditActivity a = open();
    // styleButton starts a save, and its dialog fragment is found under the tag "s" once the
    // pending transactions have run.
    a.binding.styleButton.performClick();
    a.getSupportFragmentManager().executePendingTransactions();
    SaveImageDialogFragment dialog =
        (SaveImageDialogFragment) a.getSupportFragmentManager().findFragmentByTag("s");
    assertTrue(dialog.getDialog().isShowing());

    // The saved file lies directly in pipDirectory and is named IMG_ followed by digits, .png. Its
    // decoded pixels equal a capture of styleView.
    String path = awaitViewer(a);
    File file = new File(path);
    assertEquals(new File(a.app.storage.pipDirectory), file.getParentFile());
    assertTrue(file.getName().matches("IMG_\\d+\\.png"));
    byte[] png = Files.readAllBytes(file.toPath());
    assertTrue(BitmapFactory.decodeByteArray(png, 0, png.length)
        .sameAs(EditActivity.captureView(a.binding.styleView)));
    // The first broadcast is the media scan for the same file uri. The save dialog has been
    // removed by the time the viewer starts.
    Intent scan = shadowOf(a.getApplication()).getBroadcastIntents().get(0);
    assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.getAction());
    assertEquals(Uri.fromFile(file), scan.getData());
    assertFalse(dialog.isAdded());
  }

  // --- the rules they rest on ---

  @Test public void aPictureThatCannotBeWrittenIsReportedAndNotShown() throws Exception {
    EditActivity a = open();
    File folder = new File(a.app.storage.pipDirectory);
    // Only the parent folder is created. The picture folder's own path is then taken by an empty
    // file, so writing the picture fails.
    folder.getParentFile().mkdirs();
    // a file where the pictures' folder should be
    assertTrue(folder.createNewFile());
    a.binding.styleButton.performClick();
    assertTrue(Host.idleUntil(() -> "Somthing went Wrong. Please Try again later."
        .equals(ShadowToast.getTextOfLatestToast()), 5000));
    // A failed write shows the toast and starts no viewer.
    assertNull(shadowOf(a).peekNextStartedActivity());
  }

  @Test public void frameRectScalesToTheScreenWidthForAssetAndLocalItems() {
    EditActivity a = open();
    assertEquals(320, ScreenUtils.getScreenWidth());
    // Asset: right and bottom are edges. 320 * 102 / 612 = 53, 320 * 510 / 612 = 266, ...
    a.applyFrame(StickerItem.create(1, "a", "pipFrame/icon-cd.jpg", SourceType.ASSET,
        ItemOrigin.OTHER, "pipFrame/cd.png", new Point(612, 612),
        new Rect(102, 51, 510, 561), "pipFrame/cd_mask.png", SceneMode.SCENE_MODE1), 1);
    // Expected values for the asset item: left = 320 * 102 / 612 = 53, top = 320 * 51 / 612 = 26,
    // width = 266 - 53 = 213 and height = 293 - 26 = 267.
    assertLayout(a, 53, 26, 213, 267);
    // Local (conf.json): the frame's width and height are sizes.
    a.applyFrame(new StickerItem("/none", "{\"id\": 7, \"iconUrl\": \"i.png\", \"width\": 612,"
        + " \"height\": 612, \"frame\": {\"url\": \"f.png\", \"left\": 100, \"top\": 120,"
        + " \"width\": 400, \"height\": 380}, \"mask\": {\"url\": \"m.png\"}}"), 1);
    // The local item's sizes are scaled directly: left = 320 * 100 / 612 = 52, top = 320 * 120 /
    // 612 = 62, width = 320 * 400 / 612 = 209 and height = 320 * 380 / 612 = 198.
    assertLayout(a, 52, 62, 209, 198);
  }

  @Test public void savedPacksAreListedFirstNewestFirstAndABadFileIsSkipped() throws Exception {
    File files = RuntimeEnvironment.getApplication().getFilesDir();
    new File(files, "zip").mkdirs();
    // Each pack needs both a pip-<id>.zip under zip/ and its files under data/<id>/. The zip's
    // modification time decides the order, so pack 102, dated later, must come first.
    for (String id : new String[] {"101", "102"}) {
      File zip = new File(files, "zip/pip-" + id + ".zip");
      zip.createNewFile();
      zip.setLastModified(id.equals("102") ? 2_000_000_000_000L : 1_000_000_000_000L);
      File dir = new File(files, "data/" + id);
      dir.mkdirs();
      for (String name : new String[] {"conf.json", "frame.png", "mask.png", "icon.png"}) {
        // The path is relative to the working directory the tests run in.
        Files.copy(new File("stubs/server/packs/" + id + "/" + name).toPath(), new File(dir, name).toPath());
      }
    }
    // A file without the pip- prefix, and a zip with no matching data folder, should add no frame.
    // That gives 14 = "More" + 2 packs + 11 defaults.
    new File(files, "zip/readme").createNewFile();
    new File(files, "zip/pip-new.zip").createNewFile();

    EditActivity a = open();
    assertEquals(14, a.frames.size());
    assertEquals("102", a.frames.get(1).idString);
    assertEquals("101", a.frames.get(2).idString);
    assertEquals(new File(files, "data/102/frame.png").getPath(), a.frames.get(1).getFrameUrl());
    // Frame 1, the newest pack, is applied: Rect(60, 40, 480, 300) in 612.
    assertLayout(a, 31, 20, 250, 156);
    assertTrue(Host.idleUntil(() -> a.binding.pictureView.getMask() != null
        && a.binding.imageOverlay.getDrawable() != null, 5000));
  }

  @Test public void outsideTouchClosesThePanelAndInsideTouchDoesNot() {
    EditActivity a = open();
    a.binding.layoutC.performClick();
    // The panel's opening animation has to finish before its on-screen rect is read.
    later(200);
    Rect panel = new Rect();
    a.binding.frameBottom.getGlobalVisibleRect(panel);
    touch(a, panel.centerX(), panel.centerY());
    later(200);
    assertEquals(View.VISIBLE, a.binding.frameBottom.getVisibility());
    // A touch 50 pixels above the panel counts as outside and closes it. The earlier touch at its
    // centre left it open.
    touch(a, panel.centerX(), panel.top - 50);
    later(200);
    assertEquals(View.GONE, a.binding.frameBottom.getVisibility());
    assertFalse(a.isFinishing());
  }

  @Test public void readyInterstitialShowsBeforeTheViewerAndBackAfterASaveExits() {
    EditActivity a = open();
    a.binding.styleButton.performClick();
    awaitViewer(a);
    // The first save only started loading an interstitial; it is ready for the second.
    assertTrue(Host.idleUntil(() -> a.app.adManager.interstitialAd.isLoaded(), 3000));
    InterstitialAd ready = a.app.adManager.interstitialAd;
    a.binding.styleButton.performClick();
    // Shown once the picture is written; the viewer opens 500 ms after the ad closes.
    assertTrue(Host.idleUntil(() -> !ready.isLoaded(), 5000));
    assertNotSame(ready, a.app.adManager.interstitialAd);
    assertNull(shadowOf(a).peekNextStartedActivity());
    later(500);
    // After the 500 ms delay the viewer opens on the path the editor kept in savedPath.
    assertEquals(a.savedPath, awaitViewer(a));

    a.onBackPressed();
    // After a save, back finishes at once instead of asking.
    assertTrue(a.isFinishing());
  }

  // --- helpers ---

  /** Start screen, "Pick Photo", a half red, half blue PNG picked, then the editor it starts. */
  /** Opens the editor as a user does: a photo picked on the start screen. */
  public static EditActivity open() {
    // Host.prepare runs before any activity is built.
    Host.prepare();
    StartActivity start = Robolectric.buildActivity(StartActivity.class,
        new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    // A 200x100 photo: columns 0 to 99 are red and columns 100 to 199 are blue.
    Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
    photo.eraseColor(Color.RED);
    for (int x = 100; x < 200; x++) for (int y = 0; y < 100; y++) photo.setPixel(x, y, Color.BLUE);
    File file = new File(start.getCacheDir(), "photo.png");
    try (FileOutputStream out = new FileOutputStream(file)) {
      photo.compress(Bitmap.CompressFormat.PNG, 100, out);
    } catch (Exception e) {
      throw new AssertionError(e);
    }
    // layoutThird is the start screen's pick tile. It starts a GET_CONTENT request for a result,
    // and receiveResult answers that request with the uri of the PNG written above.
    start.binding.layoutThird.performClick();
    ShadowActivity shadow = shadowOf(start);
    Intent pick = shadow.getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
    shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    Intent edit = shadow.getNextStartedActivity();
    // Clearing the queue leaves peekNextStartedActivity in the tests to see only what the editor
    // itself starts.
    shadow.clearNextStartedActivities();
    EditActivity activity = Robolectric.buildActivity(EditActivity.class, edit).setup().get();
    // Until the photo and frame 1's mask and overlay have loaded.
    Host.idleUntil(() -> activity.sourceBitmap != null && activity.binding.pictureView.getMask() != null
        && activity.binding.imageOverlay.getDrawable() != null, 5000);
    return activity;
  }

  /**
   * Waits for the editor to start an activity, checks that it is ImageViewActivity, and returns
   * the saved path from its "data" extra.
   */
  private static String awaitViewer(EditActivity a) {
    assertTrue(Host.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null, 5000));
    Intent viewer = shadowOf(a).getNextStartedActivity();
    assertEquals(ImageViewActivity.class.getName(), viewer.getComponent().getClassName());
    return viewer.getStringExtra("data");
  }

  /** Runs the main looper over the next ms of the app's clock (its delayed posts). */
  private static void later(long ms) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
  }

  private static void assertPlacedAt(EditActivity a, StickerItem item) {
    // Uses the same integer scaling as the editor: width is the scaled right minus the scaled
    // left, which is not always the scaled difference. For example, with right 510 and left 102
    // that gives 266 - 53 = 213, while 320 * 408 / 612 gives 213 only by coincidence.
    int w = ScreenUtils.getScreenWidth();
    Rect r = item.getFrame();
    assertLayout(a, w * r.left / 612, w * r.top / 612,
        w * r.right / 612 - w * r.left / 612, w * r.bottom / 612 - w * r.top / 612);
  }

  private static void assertLayout(EditActivity a, int left, int top, int width, int height) {
    RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) a.binding.pictureView.getLayoutParams();
    // Comparing one "left,top WxH" string shows all four values in a single failure message.
    assertEquals(left + "," + top + " " + width + "x" + height,
        p.leftMargin + "," + p.topMargin + " " + p.width + "x" + p.height);
  }

  private static View row(RecyclerView list, int position) {
    // The wait's result is ignored, and the assertion below names the position if no holder ever
    // appeared.
    Host.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 3000);
    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
    assertNotNull("row " + position, holder);
    return holder.itemView;
  }

  private static Bitmap bitmapOf(ImageView view) {
    // The cast assumes the view's drawable is a BitmapDrawable.
    return ((BitmapDrawable) view.getDrawable()).getBitmap();
  }

  private static void touch(Activity a, int x, int y) {
    long now = SystemClock.uptimeMillis();
    MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
    a.dispatchTouchEvent(down);
    // The same event is re-sent as CANCEL, so only the DOWN can trigger an outside-touch check and
    // no click completes.
    down.setAction(MotionEvent.ACTION_CANCEL);
    a.dispatchTouchEvent(down);
  }
}
