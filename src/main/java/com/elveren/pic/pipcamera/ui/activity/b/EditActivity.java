/*
 * Runs the picture-in-picture editor. onCreate loads the intent's image through Glide and, when it
 * arrives, shows it in the zoomable binding.toolbar, hands it to filterRenderer, blurs it into
 * binding.imageTop and builds a thumbnail for the mask list. Tapping a mask-list item renders a
 * filtered bitmap into the same view. Selecting a frame places and sizes binding.pictureView and
 * loads its mask and overlay. Saving snapshots binding.styleView, writes a PNG in SaveImageTask,
 * then shows an interstitial ad or opens ImageViewActivity; back presses first close any open
 * bottom panel.
 */
package com.elveren.pic.pipcamera.ui.activity.b;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.elveren.pic.pipcamera.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.google.android.gms.ads.AdListener;
import unnamed.AlertBuilder;
import unnamed.AssetBitmaps;
import unnamed.BackgroundTask;
import com.bumptech.glide.request.target.SimpleTarget;
import unnamed.DeviceReporter;
import unnamed.EditorActivity;
import unnamed.FilterChain;
import unnamed.FilterGroup;
import unnamed.GlideProvider;
import unnamed.ImageAdapter;
import unnamed.ImageLoader;
import unnamed.ImageRenderer;
import unnamed.ActivityEditBinding;
import unnamed.ItemOrigin;
import unnamed.SourceType;
import unnamed.SceneMode;
import unnamed.FilterItem;
import unnamed.StickerItem;
import unnamed.SaveImageDialogFragment;
import unnamed.PipListDialog;
import unnamed.PrefsHelper;
import unnamed.SpacingDecoration;
import android.support.v4.app.FragmentManager;
import unnamed.ThumbnailAdapter;
import unnamed.TouchAwareActivity;
import com.bumptech.glide.request.transition.Transition;
import unnamed.UiUtils;
import android.databinding.DataBindingUtil;
import com.alexvasilkov.gestures.GestureController;
import com.alexvasilkov.gestures.Settings;
import com.alexvasilkov.gestures.State;

public class EditActivity extends EditorActivity
    implements ImageAdapter.OnItemClickListener, ThumbnailAdapter.OnItemSelectedListener,
    TouchAwareActivity.OutsideTouchListener {

  Uri imageUri;
  /**
   * Loaded image. The old copy is recycled when Glide delivers a new one, unless it is also
   * filteredBitmap.
   */
  Bitmap sourceBitmap;
  /**
   * Latest renderer output. The previous one is recycled once the view shows the new one, unless
   * both are the same object.
   */
  Bitmap filteredBitmap;
  ImageRenderer filterRenderer;
  ActivityEditBinding binding;
  /**
   * Last gesture state reported by the zoom controller. It is reapplied after a filter changes the
   * displayed bitmap.
   */
  State zoomState;
  int imageWidth, imageHeight;
  SaveImageDialogFragment loadingDialog;
  ThumbnailAdapter frameAdapter;
  ImageAdapter maskAdapter;
  private PipListDialog framePicker;
  /**
   * Path of the last saved PNG, read by interstitialListener when the ad closes.
   */
  String savedPath = "";
  private float thumbnailSize = 150;
  Bitmap thumbnail = null;
  int blurRadius = 15;
  int maskIndex = 0;
  private boolean hasFilterApplied;
  /**
   * Set only on the confirmed-exit path, so that closing the ad finishes the activity instead of
   * opening the viewer.
   */
  private boolean exitConfirmed;
  /**
   * Becomes true after a successful save; back then exits without the discard prompt.
   */
  private boolean saveRequested;
  /**
   * Index 0 is the "None" entry that onItemClick treats as the original image.
   */
  private List<FilterItem> masks = new ArrayList<>();
  List<StickerItem> frames = new ArrayList<>();
  FilterChain filterChain = new FilterChain();
  /**
   * Numeric ids of downloaded frame packs, rebuilt by loadSavedFrames and passed to the picker as
   * excluded.
   */
  private ArrayList<Integer> frameIds = new ArrayList<>();

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setFullScreen();
    binding = DataBindingUtil.setContentView(this, R.layout.activity_edit);
    imageUri = getIntent().getData();
    if (imageUri == null) {
      finish();
    }
    setupViews();
    setupClickListeners();

    loadingDialog = new SaveImageDialogFragment();
    // Both sides are capped at the screen width, so the decoded bitmap is at most that wide and
    // tall.
    GlideProvider.getGlide(this)
        .asBitmap()
        .load(imageUri)
        .overrideSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth())
        .into(new SimpleTarget<Bitmap>() {
          @Override public void onResourceReady(Bitmap resource,
              Transition<? super Bitmap> transition) {

            Bitmap oldSource = sourceBitmap;
            sourceBitmap = resource;
            binding.toolbar.setImageBitmap(sourceBitmap);
            // The identity check keeps a bitmap alive while filteredBitmap still references it.
            if (oldSource != null && oldSource != filteredBitmap) {
              oldSource.recycle();
            }
            imageWidth = resource.getWidth();
            imageHeight = resource.getHeight();
            filterRenderer.requestRender();
            filterRenderer.setScaleType(ImageRenderer.ScaleType.CENTER_INSIDE);
            filterRenderer.setImage(resource);
            // ThumbnailUtils centre-crops to an 80dp square; this bitmap becomes the preview image
            // for every mask item.
            int thumbSize = UiUtils.dpToPx(80.0F);
            thumbnail = ThumbnailUtils.extractThumbnail(resource, thumbSize, thumbSize);

            // Blurred copy with radius 15 at half sampling, drawn behind the main image.
            ImageLoader.with(EditActivity.this)
                .setRadius(blurRadius)
                .setSampling(2)
                .setSource(sourceBitmap)
                .into(binding.imageTop);

            // setupViews normally creates the adapter already; the items can only be set here
            // because they need the thumbnail.
            if (maskAdapter == null) {
              maskAdapter = new ImageAdapter(EditActivity.this, EditActivity.this);
            }
            maskAdapter.setItems(masks, thumbnail, true);
          }
        });

    // The hiding is posted, so the panels are moved down by their laid-out height once layout has
    // run.
    hideBottomPanels();
  }

  // Each downloaded pack file is named pip-<id>.*; its extracted content is in files/data/<id>.
  public void loadSavedFrames() {
    // listFiles returns null if the zip directory does not exist, which leaves the list empty.
    File[] files = new File(getFilesDir(), "zip").listFiles();
    List<StickerItem> items = new ArrayList<>();
    frameIds = new ArrayList<>();
    if (files != null && files.length > 0) {
      // Newest pack first, ordered by lastModified.
      Arrays.sort(files, new Comparator<File>() {
        @Override public int compare(File f1, File f2) {
          return compareFiles(f1, f2);
        }

        public int compareFiles(File f1, File f2) {
          if (f1.lastModified() > f2.lastModified()) {
            return -1;
          } else if (f1.lastModified() < f2.lastModified()) {
            return 1;
          } else {
            return 0;
          }
        }
      });

      for (File saved : files) {
        try {
          // Takes the name up to its first dot and strips "pip-", so "pip-42.zip" gives "42". A
          // name without a dot or with a non-numeric id throws here, and the catch skips that
          // file.
          String frameId =
              saved.getName().substring(0, saved.getName().indexOf(".")).replace("pip-", "");
          frameIds.add(Integer.parseInt(frameId));
          // For id 42 this is <filesDir>/data/42, whose conf.json describes the frame.
          String path = TextUtils.concat(getFilesDir().getAbsolutePath(), "/data/", frameId)
              .toString();
          String conf = readTextFile(path + "/conf.json");
          items.add(new StickerItem(path, conf));
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
    // Downloaded frames go ahead of the bundled ones; loadFrames then puts the "More" entry in
    // front of both.
    frames.addAll(0, items);
  }


  /**
   * Maps the whole file read-only and decodes it with the platform default charset. Any failure is
   * logged and yields null. The stream is closed in every case.
   */
  public String readTextFile(String fileName) {
    String text = null;
    File file = new File(fileName);
    FileInputStream fis = null;
    try {
      fis = new FileInputStream(file);
      FileChannel fc = fis.getChannel();
      MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());
      text = Charset.defaultCharset().decode(bb).toString();
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      try {
        if (fis != null) {
          fis.close();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return text;
  }

  private void setupViews() {

    filterRenderer = new ImageRenderer(this);

    // Pan, zoom, fling and double-tap are on and rotation is off. The OUTSIDE fit makes the image
    // cover the view, and state changes animate over 300 ms.
    binding.toolbar.getController()
        .getSettings()
        .enableBounds()
        .setPanEnabled(true)
        .setZoomEnabled(true)
        .enableGestures()
        .setRotationEnabled(false)
        .setFlingEnabled(true)
        .setDoubleTapEnabled(true)
        .setFitMethod(Settings.Fit.OUTSIDE)
        .setGravity(Gravity.CENTER)
        .setAnimationsDuration(300L);

    binding.toolbar.getController().addOnStateChangeListener(new GestureController.OnStateChangeListener() {
      @Override public void onStateChanged(State state) {
        // Every gesture update overwrites zoomState, so it always holds the most recent pan and
        // zoom.
        zoomState = state;
      }

      @Override public void onStateReset(State oldState, State newState) {

      }
    });

    setupMasks();
    // Starts empty; onCreate's image callback fills it with masks and the thumbnail.
    maskAdapter = new ImageAdapter(this, this);
    binding.listTop.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    binding.listTop.addItemDecoration(new SpacingDecoration(18));
    binding.listTop.setAdapter(maskAdapter);

    // Must run before the adapter is built, because ThumbnailAdapter receives this same list
    // object. Later reloads then mutate it in place.
    loadFrames();
    frameAdapter = new ThumbnailAdapter(this, frames, this);
    binding.listBottom.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    binding.listBottom.addItemDecoration(new SpacingDecoration(14));
    binding.listBottom.setAdapter(frameAdapter);
    // Index 0 is the "More" entry, so 1 is the first real frame.
    frameAdapter.selectItem(1);
  }

  private void setupMasks() {
    masks.add(new FilterItem("None"));
    loadFilters(masks);
  }

  /**
   * Final order is "More", then downloaded packs newest first, then the bundled frames in random
   * order.
   */
  private void loadFrames() {
    frames.clear();
    addFrames(frames);
    Collections.shuffle(frames);
    Collections.shuffle(frames);
    loadSavedFrames();

    // The first entry opens the frame picker.
    frames.add(0, StickerItem.create(0, "More", "pipFrame/icon_more.png", SourceType.ASSET, ItemOrigin.OTHER, "pipFrame/icon_more.png", new Point(612, 612),
            new Rect(0, 0, 0, 0), "pipFrame/icon_more.png", SceneMode.SCENE_MODE1));
  }

  /**
   * Frame coordinates are in the frame's design size and are scaled to the screen width. Both axes
   * use size.x: with size.x 612, a 1080 px screen and left 100, startX = 1080*100/612 = 176 in
   * integer math.
   */
  public void applyFrame(StickerItem item, int position) {

    try {
      int startX = ScreenUtils.getScreenWidth() * item.getFrame().left / item.getSize().x;
      int startY = ScreenUtils.getScreenWidth() * item.getFrame().top / item.getSize().x;
      int endX = ScreenUtils.getScreenWidth() * item.getFrame().right / item.getSize().x;
      int endY = ScreenUtils.getScreenWidth() * item.getFrame().bottom / item.getSize().x;
      // Asset frames store right and bottom as edges, so subtracting the start gives width and
      // height. Other frames' right and bottom are used directly as width and height.
      if (item.getSource() == SourceType.ASSET) {
        endX -= startX;
        endY -= startY;
      }

      RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.pictureView.getLayoutParams();
      params.height = endY;
      params.width = endX;

      // Left and top margins place pictureView at the scaled frame origin inside its
      // RelativeLayout.
      params.setMargins(startX, startY, 0, 0);
      binding.pictureView.setLayoutParams(params);

      GlideProvider.getGlide(EditActivity.this)
              .asBitmap()
              .load(item.getSource() == SourceType.ASSET ? Uri.parse("file:///android_asset/" + item.getMaskUrl()) : item.getMaskUrl())
              .overrideSize(300,300)
              .into(new SimpleTarget<Bitmap>() {
                @Override public void onResourceReady(Bitmap resource,
                                                      Transition<? super Bitmap> transition) {
                  binding.pictureView.setMask(new BitmapDrawable(getResources(), resource));
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                  super.onLoadCleared(placeholder);
                }
              });

      // Overlay drawable loaded at its own size into imageOverlay, which sits above the picture.
      GlideProvider.getGlide(EditActivity.this)
              .asDrawable()
              .load(item.getSource() == SourceType.ASSET ? Uri.parse("file:///android_asset/" + item.getFrameUrl()) : item.getFrameUrl())
              .into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource,
                                                      Transition<? super Drawable> transition) {
                  binding.imageOverlay.setImageDrawable(resource);
                }
              });
    }catch (Exception e){
      e.printStackTrace();
    }
  }

  private void setupClickListeners() {

    // layoutC, layoutB and layoutA toggle the bottom, middle and top panels respectively, sliding
    // them in or out.
    binding.layoutC.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (!isVisibleView(binding.frameBottom)) {
          showView(binding.frameBottom);
        } else {
          hideViewAnimated(binding.frameBottom);
        }
      }
    });

    binding.layoutB.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (!isVisibleView(binding.frameMiddle)) {
          showView(binding.frameMiddle);
        } else {
          hideViewAnimated(binding.frameMiddle);
        }
      }
    });

    binding.layoutA.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (!isVisibleView(binding.frameTop)) {
          showView(binding.frameTop);
        } else {
          hideViewAnimated(binding.frameTop);
        }
      }
    });

    binding.styleButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        startSave();
      }
    });

    binding.imageBack.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        onBackPressed();
      }
    });
  }

  private void startSave() {
    // Showing the dialog before creating the task matters here: the task captures the view as soon
    // as it is constructed, on this thread.
    loadingDialog.show(getSupportFragmentManager(), "s");
    new SaveImageTask().execute();
  }

  @Override public void onItemSelected(StickerItem item, int position) {

    // Position 0 is the "More" entry added by loadFrames, not a frame.
    if (position == 0) {
      showFramePicker();
    } else {
      applyFrame(item, position);
    }
  }

  @Override public void onItemClick(FilterItem item, int position, boolean isMask) {
    try {
      hasFilterApplied = true;
      maskIndex = 0;
      // "None" shows the original bitmap and leaves filteredBitmap and the renderer's filter as
      // they were.
      if (position == 0) {
        binding.toolbar.setImageBitmap(sourceBitmap);
      } else {
        if (item.getFilter() != null) {
          filterRenderer.setFilter(item.getFilter());
        } else {
          FilterGroup group = new FilterGroup();
          // Items without a built-in filter use a lookup bitmap from assets. If it cannot be
          // loaded, the renderer keeps its previous filter and renders that again.
          group.setBitmap(AssetBitmaps.loadAssetBitmap(this, item.getLookupPath()));
          if (group.getBitmap() != null) {
            filterRenderer.setFilter(group);
          }
        }
        try {
          // The new bitmap is shown first and the old one recycled afterwards, so the view never
          // draws a recycled bitmap.
          Bitmap oldFiltered = filteredBitmap;
          filteredBitmap = filterRenderer.getOutputBitmap();
          binding.toolbar.setImageBitmap(filteredBitmap);
          if (oldFiltered != null && oldFiltered != filteredBitmap) {
            oldFiltered.recycle();
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        // Reapplies the last recorded pan and zoom so switching filters keeps the user's view.
        if (zoomState != null) {
          binding.toolbar.getController().getState().set(zoomState);
          binding.toolbar.getController().updateState();
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private Uri uriFor(File file) {
    // The authority is the package name plus ".provider". FileProvider throws
    // IllegalArgumentException for a file outside its configured paths, and the caller catches it.
    return FileProvider.getUriForFile(activity, getPackageName() + ".provider", file);
  }

  private void showResult(String imagePath) {
    // Marks the image as saved, so a later back press skips the discard prompt.
    saveRequested = true;
    DeviceReporter.reportEvent(DeviceReporter.ActionType.IMAGE_SAVE);
    savedPath = imagePath;
    // With an ad, interstitialListener opens the viewer after the ad closes; without one, the
    // viewer opens now.
    if (app.canShowAd(true)) {
      app.adManager.addListener(interstitialListener);
      app.adManager.interstitialAd.show();
    } else {
      startActivity(new Intent(this, ImageViewActivity.class).putExtra("data", imagePath));
    }
  }

  private void hideBottomPanels() {
    hideView(binding.frameBottom);
    hideView(binding.frameMiddle);
    hideView(binding.frameTop);
  }

  private void hideView(final View view) {
    // Posted so getHeight returns the laid-out height; the view is pushed down by that amount and
    // removed from layout.
    view.post(new Runnable() {
      @Override public void run() {
        view.setTranslationY(view.getHeight());
        view.setVisibility(View.GONE);
      }
    });
  }

  private void showView(View view) {
    view.setVisibility(View.VISIBLE);
    view.animate().translationY(0).setDuration(200);
    // Registers this activity so a touch outside the shown panel reaches onOutsideTouch.
    setOutsideTouchListener(view, EditActivity.this);
  }

  private void hideViewAnimated(final View view) {
    view.animate().translationY(view.getHeight()).setDuration(200);
    // GONE is applied after the same 200 ms as the slide, so the animation completes first.
    app.handler.postDelayed(new Runnable() {
      @Override public void run() {
        view.setVisibility(View.GONE);
      }
    }, 200);
  }

  public AdListener interstitialListener = new AdListener() {

    @Override public void onAdClosed() {
      super.onAdClosed();
      // Removed on every close, so each ad show is followed by exactly one action.
      app.adManager.removeListener(interstitialListener);
      app.handler.postDelayed(new Runnable() {
        @Override public void run() {
          // exitConfirmed is true only on the confirmed-exit path. Otherwise the ad followed a
          // save, and savedPath is opened.
          if (exitConfirmed) {
            EditActivity.super.onBackPressed();
          } else {
            startActivity(new Intent(EditActivity.this,
                ImageViewActivity.class).putExtra("data", savedPath));
          }
        }
      }, 500);
    }
  };

  @Override public void onBackPressed() {

    // Each press closes at most one panel; the exit logic runs only when no panel was open.
    if (closePanels()) {
      if (saveRequested) {
        super.onBackPressed();
      } else {
        new AlertBuilder.Builder(EditActivity.this).setTitle("Are you sure?")
            .setMessage("You want to exit, It can be discard this image.")
            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int which) {
                // When an ad can show, exiting is deferred until it closes through
                // interstitialListener.
                if (app.canShowAd(true)) {
                  exitConfirmed = true;
                  app.adManager.addListener(interstitialListener);
                  app.adManager.interstitialAd.show();
                } else {
                  EditActivity.super.onBackPressed();
                }
              }
            })
            .setNegativeButton("Cancel", null)
            .show();
      }
    }
  }

  // Closes the first open panel; returns true only when none was open.
  private boolean closePanels() {
    boolean noneOpen = false;
    // Checked bottom, then middle, then top.
    if (isVisibleView(binding.frameBottom)) {
      hideViewAnimated(binding.frameBottom);
    } else if (isVisibleView(binding.frameMiddle)) {
      hideViewAnimated(binding.frameMiddle);
    } else if (isVisibleView(binding.frameTop)) {
      hideViewAnimated(binding.frameTop);
    } else {
      noneOpen = true;
    }
    return noneOpen;
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // dismiss is called only while the dialog is actually showing.
    if (loadingDialog != null && loadingDialog.getDialog() != null && loadingDialog.getDialog().isShowing()) {
      loadingDialog.dismiss();
    }
    try {
      app.release();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * doInBackground returns the saved path, which onPostExecute passes to onImageSaved. An
   * exception from saveImageFile goes to onError instead.
   */
  public class SaveImageTask extends BackgroundTask {

    // Drawn when the task is made, on the main thread that owns the views; only the file is
    // written in the background.
    private final Bitmap bitmap = captureView(binding.styleView);

    @Override protected void onPostExecute(Object imageUri) {
      onImageSaved((String) imageUri);
    }

    @Override protected Object doInBackground() throws Exception {
      return saveImageFile();
    }

    protected String saveImageFile() throws Exception {

      // Creates the output directory first. The file is named IMG_ plus the current milliseconds
      // plus .png.
      app.storage.createDirectory(app.storage.pipDirectory);
      String savePath =
              app.storage.getPipDirectory().concat("IMG_" + System.currentTimeMillis() + ".png");

      FileOutputStream outputStream = null;
      try {
        outputStream = new FileOutputStream(savePath);
        // compress reports failure by returning false rather than throwing, so this turns it into
        // an exception. The quality of 100 has no effect on PNG.
        if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
          throw new IOException("Could not write " + savePath);
        }
      } catch (Exception e) {
        // A file that could not be written goes to onError, not to the viewer.
        e.printStackTrace();
        throw e;
      } finally {
        try {
          if (outputStream != null) {
            outputStream.close();
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
      // Reached only after a successful write, because a failure rethrows above.
      bitmap.recycle();
      try {
        // A failed change notification is only logged; the file is still scanned and the save
        // counts as successful.
        getContentResolver().notifyChange(uriFor(new File(savePath)), null);
      } catch (Exception e) {
        e.printStackTrace();
      }
      // The media scan makes the new PNG visible to gallery apps.
      app.storage.scanFile(savePath);
      return savePath;
    }

    protected void onImageSaved(String imagePath) {
      try {
        loadingDialog.dismiss();
        Toast.makeText(app, "File Save Successfully", Toast.LENGTH_SHORT).show();
        // showResult decides between the ad and the viewer.
        showResult(imagePath);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    @Override protected void onError(Exception e) {
      try {
        // Only the dialog and a toast; the viewer is not opened and saveRequested stays unchanged.
        loadingDialog.dismiss();
        Toast.makeText(app, "Somthing went Wrong. Please Try again later.", Toast.LENGTH_SHORT)
            .show();
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
  }

  @Override public void onOutsideTouch(View view, MotionEvent event) {
    // Acts as a back press, so the first open panel closes.
    onBackPressed();
  }

  // Opens the picker when online or when a stored frame list is available offline.
  private void showFramePicker() {
    // A non-empty stored frame list under pipDataKey lets the picker open offline.
    if (isOnline() || (app.prefs.getString(PrefsHelper.PrefKeys.pipDataKey, "").length() > 0)) {
      FragmentManager mgr = getSupportFragmentManager();
      framePicker = PipListDialog.newInstance(new PipListDialog.DismissCallback() {
        @Override public void onDismissed() {
          // Rebuilds frames in place, the same list the adapter holds, so newly downloaded packs
          // appear. Selection is then reset and index 1 selected again.
          loadFrames();
          frameAdapter.notifyDataSetChanged();
          frameAdapter.selectedPosition = -1;
          frameAdapter.selectItem(1);
        }
      });
      // Excludes packs already downloaded, taken from loadSavedFrames.
      framePicker.setExcludedIds(frameIds);
      framePicker.show(mgr, "PIP");
    } else{
        showToast("No Internet Connection!!");
    }
  }


  /**
   * Draws the view into an ARGB_8888 bitmap of its current size, background first. A view not yet
   * laid out has 0 width or height, and createBitmap rejects that.
   */
  public static Bitmap captureView(View view) {
    Bitmap returnedBitmap =
        Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(returnedBitmap);
    Drawable bgDrawable = view.getBackground();
    if (bgDrawable != null) {
      bgDrawable.draw(canvas);
    } else {
      canvas.drawColor(Color.TRANSPARENT);
    }
    view.draw(canvas);
    return returnedBitmap;
  }
}
