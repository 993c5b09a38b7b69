/*
 * Binds the PiP list row layout: a root frame holding a square RelativeLayout, a FrameLayout and
 * an image. The constructor maps four slots, the root plus three registered ids, into fields. bind
 * checks that the root carries this layout's tag first. With no variables or observables, the
 * dirty-flag methods only record whether a rebind was requested.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elveren.pic.pipcamera.view.SquareRelativeLayout;
import com.elveren.pic.pipcamera.R;

public class PipListRowBinding extends ViewDataBinding {

    /**
     * No included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 3 of the binding array. Slot 0 is the tagged root frame.
     */
    private static final SparseIntArray sViewsWithIds;
    public final SquareRelativeLayout effectView;
    public final ImageView image;
    public final FrameLayout rootLayout;
    private final FrameLayout frameLayout;
    /**
     * A nonzero value means a rebind is pending. It starts at -1 and is reset to 0 by
     * executeBindings.
     */
    private long mDirtyFlags;

    public PipListRowBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // Four slots, one more than the registered ids. The casts below must keep using the slot
        // each id is given in the static block.
        Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[3];
        this.image = (ImageView) bindings[2];
        this.effectView = (SquareRelativeLayout) bindings[1];
        this.frameLayout = (FrameLayout) bindings[0];
        // Clears the tag that bind verified, then setRootTag records this binding on the root
        // view.
        this.frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131165325, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(2131165285, 3);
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
            // Clearing the flag is the entire rebind; no view is touched.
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
        return false;
    }

    public static PipListRowBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/pip_list_row_0" is accepted; any other tag throws with that
        // tag in the message.
        if ("layout/pip_list_row_0".equals(view.getTag())) {
            return new PipListRowBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
