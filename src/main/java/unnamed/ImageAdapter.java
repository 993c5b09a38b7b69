/*
 * RecyclerView adapter for filter items. Position 0 is a "None" row showing the placeholder
 * bitmap. Every other row shows its item's name and a thumbnail from the app's cache, keyed by
 * position; on a cache miss it shows the placeholder and starts a task whose result is stored in
 * that cache. A click on a different row updates selectedPosition, tells the listener and redraws
 * all rows, so only the selected row shows its overlay. setItems replaces the list, placeholder
 * and selectable flag together.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter {

    private final EditorActivity activity;
    private OnItemClickListener listener;
    private List<FilterItem> items = new ArrayList<>();
    /**
     * Starts at 0, the "None" row, so that row is selected before any click.
     */
    private int selectedPosition = 0;
    /**
     * Not used for display; it is passed on to the click listener and to each thumbnail task.
     */
    private boolean selectable = false;
    /**
     * Null until setItems supplies it; while null, no thumbnail task is started.
     */
    private Bitmap placeholderBitmap;

    public interface OnItemClickListener {
        void onItemClick(FilterItem item, int position, boolean selectable);
    }

    public interface OnImageLoadedListener{
        void onImageLoaded(Bitmap bitmap, String position);
    }

    public ImageAdapter(EditorActivity activity, OnItemClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        EffectListRowBinding binding;

        public ImageViewHolder(EffectListRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.effectView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Nothing happens when the position already equals selectedPosition, so the listener
            // only ever sees changes.
            if(selectedPosition != getAdapterPosition()){
                selectedPosition = getAdapterPosition();
                if(listener != null){
                    // The item comes from the list at the clicked position, so a click on row 0
                    // passes the list's first element even though that row is drawn as "None".
                    listener.onItemClick(items.get(getAdapterPosition()),getAdapterPosition(), selectable);
                }
                // Redraws every row so the previously selected row hides its overlay.
                ImageAdapter.this.notifyDataSetChanged();
            }
        }
    }

    public ImageViewHolder createHolder(ViewGroup parent, int viewType) {
        // Not attached to parent here; the RecyclerView adds the row view itself.
        EffectListRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131296291, parent, false);
        return new ImageViewHolder(binding);
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ImageViewHolder) holder,position);
    }

    @SuppressLint("SetTextI18n")
    public void bindItem(ImageViewHolder holder, int position) {

        // Row 0 ignores the first item's name and thumbnail entirely.
        if(position == 0){
            holder.binding.titleText.setText("None");
            if(placeholderBitmap != null){
                holder.binding.image.setImageBitmap(placeholderBitmap);
            }
        }else{

            FilterItem item = items.get(position);

            holder.binding.titleText.setText(item.getName());
            // Resets to a fixed drawable first, so a recycled view never keeps another row's image
            // while nothing better is available.
            holder.binding.image.setImageResource(2131099788);

            // The cache key is the position as a string, so row 3 looks up "3" whichever item
            // currently sits there.
            Bitmap bitmap = activity.app.getThumbnail(String.valueOf(position));
            if (bitmap != null) {
                holder.binding.image.setImageBitmap(bitmap);
            }else{
                // With neither a cached bitmap nor a placeholder, the row keeps the fixed drawable
                // and no task starts.
                if(placeholderBitmap!=null){
                    holder.binding.image.setImageBitmap(placeholderBitmap);
                    loadThumbnail(holder.binding.image,position);
                }
            }
        }

        // Only the row whose position equals selectedPosition shows its overlay; all others are
        // GONE.
        holder.binding.rootLayout.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
    }

    private void loadThumbnail(ImageView image, int position) {
        // The task gets the placeholder as its input and hands back the same position string,
        // which becomes the cache key in the callback.
        new FilterThumbnailTask(activity, image, String.valueOf(position), items.get(position), selectable, new OnImageLoadedListener() {
            @Override
            public void onImageLoaded(Bitmap bitmap, String position) {
                try{
                    // Exceptions while storing are printed and dropped.
                    activity.app.putThumbnail(position, bitmap);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }).execute(placeholderBitmap);
    }


    /**
     * Stores the given list itself and leaves selectedPosition unchanged, then redraws every row.
     */
    public void setItems(List<FilterItem> items, Bitmap bitmap, boolean selectable) {
        this.selectable = selectable;
        this.items = items;
        this.placeholderBitmap = bitmap;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
