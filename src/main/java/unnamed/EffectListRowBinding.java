/*
 * Binds the effect list row layout. The constructor maps the layout's views into a fixed slot
 * array and exposes them as typed fields; there are no data variables to bind. bind checks the
 * root's layout tag before building, and the dirty-flag methods only record whether a rebind was
 * requested, because executeBindings writes nothing to the views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elveren.pic.pipcamera.view.SquareRelativeLayout;
import com.elveren.pic.pipcamera.R;

public class EffectListRowBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings resolves views of this layout only.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array that mapBindings returns. Slot 0 is the tagged root
     * and is not listed here.
     */
    private static final SparseIntArray sViewsWithIds;
    public final SquareRelativeLayout effectView;
    public final ImageView image;
    public final FrameLayout rootLayout;
    public final TextView titleText;
    private final FrameLayout frameLayout;
    /**
     * A nonzero value means a rebind is pending. It starts at -1, invalidateAll sets it to 1 and
     * executeBindings clears it.
     */
    private long mDirtyFlags;

    public EffectListRowBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // A slot count of 5 covers the root plus the four ids registered in the static block. A
        // view's slot number must be the same in that block and in the cast below, or the cast
        // fails.
        Object[] bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[3];
        this.image = (ImageView) bindings[2];
        this.effectView = (SquareRelativeLayout) bindings[1];
        this.frameLayout = (FrameLayout) bindings[0];
        // Clears the layout tag that bind checked, and setRootTag then records this binding on the
        // root view.
        this.frameLayout.setTag(null);
        this.titleText = (TextView) bindings[4];
        setRootTag(view);
        // Marks the binding dirty and schedules a first rebind, which does nothing but clear the
        // flag.
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131165325, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(2131165285, 3);
        sViewsWithIds.put(2131165443, 4);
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
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    public static EffectListRowBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must name this layout exactly; any other tag, including null, throws with the
        // actual tag in the message.
        if ("layout/effect_list_row_0".equals(view.getTag())) {
            return new EffectListRowBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
