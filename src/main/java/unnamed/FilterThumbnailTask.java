package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

/**
 * Renders one effects-list thumbnail: the given bitmap through the item's filter, or through its
 * lookup image when it has no filter. The result is shown in the row's image and handed to the
 * listener under the row's position.
 */
public class FilterThumbnailTask extends AsyncTask<Bitmap, Void, Bitmap> {

    private final EditorActivity activity;
    private final ImageView image;
    private final String position;
    private final FilterItem item;
    private final ImageAdapter.OnImageLoadedListener listener;

    public FilterThumbnailTask(EditorActivity activity, ImageView image, String position, FilterItem item,
                               boolean selectable, ImageAdapter.OnImageLoadedListener listener) {
        this.activity = activity;
        this.image = image;
        this.position = position;
        this.item = item;
        this.listener = listener;
    }

    @Override
    protected Bitmap doInBackground(Bitmap... source) {
        ImageRenderer renderer = new ImageRenderer(activity);
        if (item.getFilter() != null) {
            renderer.setFilter(item.getFilter());
        } else {
            FilterGroup group = new FilterGroup();
            group.setBitmap(AssetBitmaps.loadAssetBitmap(activity, item.getLookupPath()));
            renderer.setFilter(group);
        }
        renderer.setImage(source[0]);
        return renderer.getOutputBitmap();
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        image.setImageBitmap(bitmap);
        listener.onImageLoaded(bitmap, position);
    }
}
