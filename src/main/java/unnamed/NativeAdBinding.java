/*
 * Binds the native ad item layout: a card holding a frame, a media view, an icon, a title, body
 * text and an action button. The constructor resolves nine slots, the root header layout plus
 * eight registered ids, into typed fields. bind refuses views whose tag does not name this layout.
 * Since no variables or observables are declared, rebinding only clears the dirty flag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.MediaView;

public class NativeAdBinding extends ViewDataBinding {

    /**
     * No included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 8. Slot 0 is the tagged root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    public final AppCompatButton actionButton;
    public final TextView bodyText;
    public final FrameLayout adContainer;
    public final ImageView iconImage;
    public final LinearLayout rootLayout;
    public final MediaView mediaView;
    public final TextView titleText;
    public final CardView cardView;
    private final LinearLayout headerLayout;
    /**
     * A nonzero value means a rebind is pending. executeBindings resets it to 0.
     */
    private long mDirtyFlags;

    public NativeAdBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // Nine slots. The field names follow the views' roles, and the cast types must match the
        // views found in each slot, or construction fails with ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[4];
        this.cardView = (CardView) bindings[1];
        this.adContainer = (FrameLayout) bindings[2];
        this.headerLayout = (LinearLayout) bindings[0];
        // The root's layout tag was only needed by bind, so it is cleared before setRootTag
        // attaches this binding.
        this.headerLayout.setTag(null);
        this.titleText = (TextView) bindings[7];
        this.actionButton = (AppCompatButton) bindings[8];
        this.iconImage = (ImageView) bindings[5];
        this.mediaView = (MediaView) bindings[3];
        this.bodyText = (TextView) bindings[6];
        setRootTag(view);
        // Requests an initial rebind; with nothing to bind, it only clears the flag.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131165253, 1);
        sViewsWithIds.put(2131165281, 2);
        sViewsWithIds.put(2131165337, 3);
        sViewsWithIds.put(2131165230, 4);
        sViewsWithIds.put(2131165336, 5);
        sViewsWithIds.put(2131165339, 6);
        sViewsWithIds.put(2131165333, 7);
        sViewsWithIds.put(2131165334, 8);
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
            // The only work done on rebind is resetting the flag.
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
        // Nothing is observed, so no field change causes a rebind.
        return false;
    }

    public static NativeAdBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_native_ad_0" is accepted; anything else, null included,
        // throws with the actual tag in the message.
        if ("layout/item_native_ad_0".equals(view.getTag())) {
            return new NativeAdBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
