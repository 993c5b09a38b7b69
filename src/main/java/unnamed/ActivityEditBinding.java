/*
 * Holds direct references to the views of an inflated layout, found once in the constructor by
 * mapBindings using a fixed table that pairs view ids with slots of the returned array. The layout
 * binds no variables and observes no fields, so the binding cycle only tracks a dirty flag. The
 * constructor ends with invalidateAll, which marks the binding dirty and requests a rebind, and
 * executeBindings just clears the flag. bind is the entry point for an existing view and accepts
 * it only when its tag names this layout.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elveren.pic.pipcamera.view.ButtonStyle;
import com.elveren.pic.pipcamera.view.SquareRelativeLayout;
import com.elveren.pic.pipcamera.view.PView;
import com.alexvasilkov.gestures.views.GestureImageView;

public class ActivityEditBinding extends ViewDataBinding {

    /**
     * Null means there are no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block; each key is a view id, and each value is the index in the
     * bindings array that the constructor reads for that view.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ButtonStyle styleButton;
    public final FrameLayout frameTop;
    public final FrameLayout frameMiddle;
    public final FrameLayout frameBottom;
    public final ImageView imageTop;
    public final GestureImageView toolbar;
    public final AppCompatImageView imageBack;
    public final ImageView imageOverlay;
    public final PView pictureView;
    public final RecyclerView listTop;
    public final RecyclerView listBottom;
    public final RelativeLayout layoutA;
    public final RelativeLayout layoutB;
    public final RelativeLayout layoutC;
    public final SquareRelativeLayout styleView;
    public final TextView titleText;
    /**
     * Slot 0 of the bindings array is the root itself; no entry in the id table maps to 0.
     */
    private final FrameLayout rootLayout;
    /**
     * Starts at -1 so hasPendingBindings() reports pending work before any executeBindings()
     * call; invalidateAll sets 1 and executeBindings() clears it to 0.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131165293, 1);
        sViewsWithIds.put(2131165248, 2);
        sViewsWithIds.put(2131165382, 3);
        sViewsWithIds.put(2131165287, 4);
        sViewsWithIds.put(2131165322, 5);
        sViewsWithIds.put(2131165288, 6);
        sViewsWithIds.put(2131165312, 7);
        sViewsWithIds.put(2131165474, 8);
        sViewsWithIds.put(2131165380, 9);
        sViewsWithIds.put(2131165379, 10);
        sViewsWithIds.put(2131165378, 11);
        sViewsWithIds.put(2131165284, 12);
        sViewsWithIds.put(2131165371, 13);
        sViewsWithIds.put(2131165283, 14);
        sViewsWithIds.put(2131165370, 15);
        sViewsWithIds.put(2131165282, 16);
    }

    public ActivityEditBinding(DataBindingComponent bindingComponent, View root) {
        // The final 0 is the count of observable fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        // 17 slots: index 0 for the root and indices 1 to 16 for the sixteen ids in the table.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.styleButton = (ButtonStyle) bindings[2];
        this.frameTop = (FrameLayout) bindings[16];
        this.frameMiddle = (FrameLayout) bindings[14];
        this.frameBottom = (FrameLayout) bindings[12];
        this.imageTop = (ImageView) bindings[4];
        this.toolbar = (GestureImageView) bindings[6];
        this.imageBack = (AppCompatImageView) bindings[1];
        this.imageOverlay = (ImageView) bindings[7];
        this.pictureView = (PView) bindings[5];
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the layout tag that bind() checked; setRootTag below then ties this binding to
        // the root view.
        this.rootLayout.setTag(null);
        this.listTop = (RecyclerView) bindings[15];
        this.listBottom = (RecyclerView) bindings[13];
        this.layoutA = (RelativeLayout) bindings[11];
        this.layoutB = (RelativeLayout) bindings[10];
        this.layoutC = (RelativeLayout) bindings[9];
        this.styleView = (SquareRelativeLayout) bindings[3];
        this.titleText = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, since this binding has no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ActivityEditBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with exactly this layout string is accepted; a null or any other tag
        // throws, and the message includes the tag found.
        if ("layout/activity_edit_0".equals(view.getTag())) {
            return new ActivityEditBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
