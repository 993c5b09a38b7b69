/*
 * Binds the image view screen layout: a root frame holding a RelativeLayout and three image views.
 * The constructor maps the views into slots and keeps them as fields. bind rejects any root whose
 * tag does not name this layout. With no variables or observables, the dirty flag only records
 * whether a rebind was requested, and executeBindings just clears it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class ImageViewBinding extends ViewDataBinding {

    /**
     * No included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 4 of the binding array. Slot 0 is the tagged root frame.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView deleteImage;
    public final AppCompatImageView galleryImage;
    public final AppCompatImageView previewImage;
    public final RelativeLayout rootLayout;
    private final FrameLayout contentFrame;
    /**
     * A nonzero value means a rebind is pending. It goes -1, then 1 from invalidateAll, then 0
     * after executeBindings.
     */
    private long mDirtyFlags;

    public ImageViewBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // The slot count of 5 must equal the root plus the registered ids, and each cast below
        // must use the slot given to its id in the static block.
        Object[] bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[4];
        this.previewImage = (AppCompatImageView) bindings[1];
        this.galleryImage = (AppCompatImageView) bindings[2];
        this.deleteImage = (ImageView) bindings[3];
        this.contentFrame = (FrameLayout) bindings[0];
        // Removes the layout tag checked by bind, then setRootTag attaches this binding to the
        // root.
        this.contentFrame.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131165293, 1);
        sViewsWithIds.put(2131165294, 2);
        sViewsWithIds.put(2131165305, 3);
        sViewsWithIds.put(2131165229, 4);
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; clearing the flag is the whole rebind.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ImageViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged "layout/activity_image_view_0"; anything else, null included,
        // throws with the actual tag in the message.
        if ("layout/activity_image_view_0".equals(view.getTag())) {
            return new ImageViewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
