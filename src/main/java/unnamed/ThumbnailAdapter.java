/*
 * RecyclerView adapter for sticker items. Each row's icon is loaded through Glide, either from the
 * app's assets or from the item's icon string. Rows show an overlay only at selectedPosition.
 * Selection changes through row clicks or selectItem, and each change notifies the listener and
 * redraws every row. Position 0 is treated specially on click: the listener is told, but the
 * selection stays where it was.
 */
package unnamed;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ThumbnailAdapter extends RecyclerView.Adapter {

    private final Context context;
    /**
     * -1 matches no row, so no overlay shows until something is selected; the field is public, so
     * code outside the adapter can read or change it.
     */
    public int selectedPosition = -1;
    OnItemSelectedListener listener;
    private List<StickerItem> items = new ArrayList<>();

    public interface OnItemSelectedListener {
        void onItemSelected(StickerItem item, int position);
    }

    public ThumbnailAdapter(Context context, List<StickerItem> items, OnItemSelectedListener listener) {
        this.context = context;
        // Stores the given list itself, not a copy.
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public class ThumbnailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        PipListRowBinding binding;

        public ThumbnailViewHolder(PipListRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.effectView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Read before the selection check, so the listener gets the item at the clicked
            // position.
            StickerItem item = items.get(getAdapterPosition());

            if (selectedPosition != getAdapterPosition()) {
                // At position 0 the selection is kept but the listener is still called; since
                // selectedPosition never becomes 0 here, repeated clicks at 0 notify every time.
                if (getAdapterPosition() != 0)
                    selectedPosition = getAdapterPosition();

                if (listener != null) {
                    listener.onItemSelected(item, getAdapterPosition());
                }
                ThumbnailAdapter.this.notifyDataSetChanged();
            }
        }
    }

    public ThumbnailViewHolder createHolder(ViewGroup parent, int viewType) {
        PipListRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131296317, parent, false);
        return new ThumbnailViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ThumbnailViewHolder) holder, position);
    }

    public void bindItem(ThumbnailViewHolder holder, int position) {
        StickerItem item = items.get(position);
        GlideProvider.getGlide(context).load(item.getSource() == SourceType.ASSET ? Uri.parse("file:///android_asset/" + item.getIconUrl()) : item.getIconUrl()).into(holder.binding.image);
        // The overlay is visible only on the row equal to selectedPosition.
        holder.binding.rootLayout.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Unlike a click, this can select position 0. After selectItem(0), a click on row 0 does
     * nothing, because the positions are equal.
     */
    public void selectItem(int position) {
        StickerItem item = items.get(position);
        // Selecting the current position again is a no-op: no listener call and no redraw.
        if (selectedPosition != position) {
            selectedPosition = position;
            if(listener!=null){
                listener.onItemSelected(item, selectedPosition);
            }
            notifyDataSetChanged();
        }
    }
}
