/*
 * Binds the image preview layout, which holds a ViewPager between left and right arrow icons, plus
 * a separate view. The constructor resolves the views by slot and stores them as fields; bind
 * first checks that the root carries this layout's tag. No variables or observables exist, so the
 * dirty flag only tracks whether a rebind was requested and is cleared without any view update.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public class ImagePreviewBinding extends ViewDataBinding {

    /**
     * There are no included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 4. Slot 0 is the tagged RelativeLayout root.
     */
    private static final SparseIntArray sViewsWithIds;
    public final View pageView;
    public final AppCompatImageView leftArrow;
    public final AppCompatImageView rightArrow;
    public final ViewPager viewPager;
    private final RelativeLayout rootLayout;
    /**
     * Zero means no rebind is pending; any other value means one is.
     */
    private long mDirtyFlags;

    public ImagePreviewBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // Five slots, the root plus the four registered ids. The casts below depend on each id
        // keeping its slot number.
        Object[] bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        this.pageView = (View) bindings[1];
        this.viewPager = (ViewPager) bindings[2];
        this.leftArrow = (AppCompatImageView) bindings[3];
        this.rightArrow = (AppCompatImageView) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's layout tag has already served its purpose in bind and is cleared before
        // setRootTag attaches this binding.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131165234, 1);
        sViewsWithIds.put(2131165235, 2);
        sViewsWithIds.put(2131165293, 3);
        sViewsWithIds.put(2131165294, 4);
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Asks the base class to schedule executeBindings, which here only resets the flag.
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
        // Every variable id is refused because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ImagePreviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/image_preview_0" is accepted; anything else throws with the
        // actual tag in the message.
        if ("layout/image_preview_0".equals(view.getTag())) {
            return new ImagePreviewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
