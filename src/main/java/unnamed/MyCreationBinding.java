/*
 * Binds the my creation screen layout, which holds a thumbnail, a GRView, an overlay
 * RelativeLayout, a progress bar and a title. The constructor resolves seven slots, one root plus
 * six registered ids, and stores them as fields. bind only accepts a root carrying this layout's
 * tag. No variables or observables exist, so rebinding just clears the dirty flag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elveren.pic.pipcamera.view.GRView;

public class MyCreationBinding extends ViewDataBinding {

    /**
     * There are no included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot. Slot 0 is the tagged root frame and has no entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout contentFrame;
    public final RelativeLayout overlayLayout;
    public final GRView previewView;
    public final ProgressBar progressBar;
    public final RelativeLayout rootLayout;
    public final AppCompatImageView thumbnailImage;
    public final TextView titleText;
    /**
     * Starts at -1, is set to 1 by invalidateAll and goes back to 0 after executeBindings; any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags;

    public MyCreationBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // Seven slots. Adding a view to the layout means raising this count, registering the id in
        // the static block and casting the new slot below.
        Object[] bindings = mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[6];
        this.progressBar = (ProgressBar) bindings[4];
        this.thumbnailImage = (AppCompatImageView) bindings[1];
        this.contentFrame = (FrameLayout) bindings[0];
        // The root's layout tag is cleared once bind has checked it, then setRootTag records this
        // binding on the root.
        this.contentFrame.setTag(null);
        this.previewView = (GRView) bindings[2];
        this.overlayLayout = (RelativeLayout) bindings[3];
        this.titleText = (TextView) bindings[5];
        setRootTag(view);
        // Schedules the first rebind, which only resets the flag.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131165293, 1);
        sViewsWithIds.put(2131165372, 2);
        sViewsWithIds.put(2131165376, 3);
        sViewsWithIds.put(2131165260, 4);
        sViewsWithIds.put(2131165464, 5);
        sViewsWithIds.put(2131165236, 6);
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
        // No view updates happen here; clearing the flag completes the rebind.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected because none are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this is never a reason to rebind.
        return false;
    }

    public static MyCreationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged "layout/activity_my_creation_0"; any other tag throws with
        // that tag in the message.
        if ("layout/activity_my_creation_0".equals(view.getTag())) {
            return new MyCreationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
