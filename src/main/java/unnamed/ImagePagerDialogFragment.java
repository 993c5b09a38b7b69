/*
 * Full-screen dialog that pages through a list of image files and can share the one on screen.
 * Callers pass files and a start position through setImages, which may run before or after the
 * view exists: the list and index are kept in fields, and onViewCreated copies them into a new
 * adapter and the pager. The nested adapter loads each file into its page with Glide. The left
 * arrow dismisses the dialog, and the right arrow shares the file at the pager's current position
 * through the hosting EditorActivity.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.databinding.DataBindingUtil;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.elveren.pic.pipcamera.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagePagerDialogFragment extends DialogFragment implements View.OnClickListener {
    EditorActivity host;
    private ImagePreviewBinding binding;
    ImagePagerAdapter adapter;
    /**
     * Owned by the fragment; setImages clears and refills this same list, so the adapter, which
     * holds a reference to it, sees the new contents.
     */
    private List<File> images = new ArrayList<>();
    private ImagePagerListener listener;
    /**
     * Start page kept until the view exists; onViewCreated and showPage apply it to the pager.
     */
    private int currentIndex = 0;

    public class ImagePagerAdapter extends RecyclerAdapter {
        private List<File> files;

        public class ImageViewHolder extends RecyclerAdapter.ViewHolder {
            final ImageView imageView = itemView.findViewById(R.id.imageView);

            ImageViewHolder(ViewGroup viewGroup) {
                super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pager_image_layout, viewGroup, false));
            }
        }

        @Override
        public void onBindViewHolder(RecyclerAdapter.ViewHolder viewHolder, int position) {
            bindImage((ImageViewHolder) viewHolder, position);
        }

        @Override
        public RecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
            return createHolder(viewGroup);
        }

        public void setFiles(List<File> list) {
            // Stores the reference without copying it; getItemCount reads its size, so setFiles
            // must run before the adapter is attached to the pager.
            this.files = list;
            notifyDataSetChanged();
        }

        public ImageViewHolder createHolder(ViewGroup viewGroup) {
            return new ImageViewHolder(viewGroup);
        }

        public void bindImage(ImageViewHolder imageViewHolder, int position) {
            File file = this.files.get(position);
            GlideProvider.getGlide(imageViewHolder.imageView.getContext()).load(file).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).into(imageViewHolder.imageView);
        }

        @Override
        public int getItemCount() {
            return this.files.size();
        }
    }

    public interface ImagePagerListener {
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NORMAL, R.style.AboutDialog);
    }

    public static ImagePagerDialogFragment newInstance(ImagePagerListener imagePagerListener) {
        ImagePagerDialogFragment imagePagerDialogFragment = new ImagePagerDialogFragment();
        imagePagerDialogFragment.setListener(imagePagerListener);
        return imagePagerDialogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.image_preview, viewGroup, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The cast throws ClassCastException if the dialog is shown from any activity other than
        // an EditorActivity.
        this.host = (EditorActivity) getActivity();
        this.adapter = new ImagePagerAdapter();
        this.adapter.setFiles(this.images);
        this.binding.viewPager.setAdapter(this.adapter);
        // Applies a position that setImages or showPage stored before the view existed.
        this.binding.viewPager.setCurrentItem(this.currentIndex);
        setupButtons();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        try {
            // Any exception here, such as one from a null dialog or window, is logged and the
            // default window animation is kept.
            getDialog().getWindow().getAttributes().windowAnimations = R.style.slide_left;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupButtons() {
        this.binding.leftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImagePagerDialogFragment.this.dismiss();
            }
        });
        this.binding.rightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the pager's current item rather than currentIndex, so it follows swipes:
                // after swiping from page 0 to page 2, the third file is shared.
                AppUtils.shareImage(ImagePagerDialogFragment.this.host, ImagePagerDialogFragment.this.images.get(ImagePagerDialogFragment.this.binding.viewPager.getCurrentItem()));
            }
        });
    }

    @Override
    public void onClick(View view) {
    }

    public void setListener(ImagePagerListener imagePagerListener) {
        this.listener = imagePagerListener;
    }

    /**
     * Copies the caller's list, so later changes to that list do not reach the pager; before
     * onViewCreated both null checks fail and only the fields change.
     */
    public void setImages(List<File> list, int position) {
        this.images.clear();
        this.images.addAll(list);
        this.currentIndex = position;
        if (this.adapter != null) {
            this.adapter.setFiles(this.images);
        }
        if (this.binding != null) {
            this.binding.viewPager.setCurrentItem(position);
        }
    }

    public void showPage(int position) {
        this.currentIndex = position;
        // The runnable reads currentIndex when it runs, so if showPage is called twice before then
        // the later position wins; it does nothing while the binding is still null.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (ImagePagerDialogFragment.this.binding != null) {
                    ImagePagerDialogFragment.this.binding.viewPager.setCurrentItem(ImagePagerDialogFragment.this.currentIndex);
                }
            }
        });
    }
}
