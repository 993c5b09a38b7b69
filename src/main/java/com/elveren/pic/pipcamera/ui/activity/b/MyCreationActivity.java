/*
 * Shows the saved images from app.storage.pipDirectory in a three-column grid. LoadFilesTask reads
 * and sorts the directory off the main thread. onFilesLoaded copies the result into files, and
 * showFiles builds the adapter or shows titleText when the list is empty; errors also go to
 * showFiles with whatever files already holds. Tapping a cell opens pagerDialog on the same list
 * at that position.
 */
package com.elveren.pic.pipcamera.ui.activity.b;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elveren.pic.pipcamera.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import unnamed.EditorActivity;
import unnamed.GlideProvider;
import unnamed.MyCreationBinding;
import unnamed.BackgroundTask;
import unnamed.ImagePagerDialogFragment;

public class MyCreationActivity extends EditorActivity {

  MyCreationBinding binding;
  private FileAdapter adapter;
  /**
   * Shared by FileAdapter, which keeps this reference, and by pagerDialog, so grid positions and
   * pager pages index the same list.
   */
  private List<File> files = new ArrayList<>();
  private ImagePagerDialogFragment pagerDialog;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setFullScreen();
    binding = DataBindingUtil.setContentView(this, R.layout.activity_my_creation);
    binding.thumbnailImage.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        onBackPressed();
      }
    });

    loadFiles();

    // Created once and reused for every tap; openPagerDialog refreshes its images each time.
    pagerDialog = ImagePagerDialogFragment.newInstance(new ImagePagerDialogFragment.ImagePagerListener() {

    });
    app.adManager.loadBanner(binding.rootLayout, null);
  }

  private void loadFiles() {
    new LoadFilesTask().execute();
  }

  public class LoadFilesTask extends BackgroundTask {

    @Override protected void onPostExecute(Object filePaths) {
      // The result is the List<File> returned by loadFileList.
      onFilesLoaded((List<File>) filePaths);
    }

    @Override protected Object doInBackground() throws Exception {
      return loadFileList();
    }

    // Saved images, newest first.
    protected List<File> loadFileList() throws Exception {
      // listFiles returns null for a missing or unreadable directory, which leaves the list empty.
      File[] listed = new File(app.storage.pipDirectory).listFiles();
      List<File> imageFiles = new ArrayList<>();
      if (listed != null && listed.length > 0) {
        try {
          // Newest first by lastModified; Arrays.sort on objects is stable, so files with equal
          // times keep their listed order.
          Arrays.sort(listed, new Comparator<File>() {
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
        } catch (Exception e) {
          e.printStackTrace();
        }
        for (File file : listed) {
          // Subdirectories are skipped, so only regular files reach the grid.
          if (file.isFile()) {
            imageFiles.add(file);
          }
        }
      }
      return imageFiles;
    }

    protected void onFilesLoaded(List<File> paths) {
      files.clear();
      files.addAll(paths);
      showFiles();
    }

    @Override protected void onError(Exception e) {
      // Shows whatever files already holds; if it is empty, the empty message appears and the
      // progress bar is hidden either way.
      showFiles();
    }
  }

  private void showFiles() {
    // An empty list leaves the grid without an adapter and shows titleText instead.
    if (files != null && files.size() > 0) {
      adapter = new FileAdapter(this, files);
      setupGrid();
      binding.previewView.setAdapter(adapter);
      binding.previewView.scheduleLayoutAnimation();
    } else {
      binding.titleText.setVisibility(View.VISIBLE);
    }
    binding.progressBar.setVisibility(View.GONE);
  }

  private void setupGrid() {
    GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
    binding.previewView.setLayoutManager(layoutManager);
  }

  private void openPagerDialog(int position) {
    // Images are set before show, and the page is selected after it, so the pager opens on the
    // tapped file.
    pagerDialog.setImages(files, position);
    FragmentManager mgr = getSupportFragmentManager();
    pagerDialog.show(mgr, "PIP");
    pagerDialog.showPage(position);
  }

  public class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private List<File> items = new ArrayList<>();
    int selectedIndex = 0;

    public FileAdapter(Context context, List<File> files) {
      this.context = context;
      // Keeps the caller's list rather than a copy, so changes to files are visible to the
      // adapter.
      this.items = files;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new FileHolder(parent);
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      File file = items.get(position);
      FileHolder viewHolder = (FileHolder) holder;
      GlideProvider.getGlide(context)
          .load(file)
          .into(viewHolder.thumbnail);
    }

    @Override public int getItemCount() {
      return items.size();
    }

    class FileHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
      ImageView thumbnail;
      CardView card;

      FileHolder(ViewGroup parentView) {
        super(LayoutInflater.from(parentView.getContext())
            .inflate(R.layout.item_gallery, parentView, false));
        thumbnail = itemView.findViewById(R.id.icon);
        card = itemView.findViewById(R.id.photo);
        card.setOnClickListener(this);
      }

      @Override public void onClick(View v) {
        // The holder's adapter position is the same index into files that the pager receives.
        openPagerDialog(getAdapterPosition());
      }
    }
  }
}
