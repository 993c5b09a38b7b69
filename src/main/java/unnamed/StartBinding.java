/*
 * Binds the start screen layout, which has 31 registered views including a scroll view, a
 * ViewPager with its frame, a CardView, panels, icons, images and labels. The constructor fills 32
 * slots from the root view tree, with the tagged RelativeLayout root in slot 0, and casts each
 * slot into a typed public field. bind first confirms that the root carries this layout's tag. The
 * layout declares no variables or observables, so invalidateAll, hasPendingBindings and
 * executeBindings only manage a dirty flag and never write to any view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elveren.pic.pipcamera.view.StartPageScrollView;

public class StartBinding extends ViewDataBinding {

    /**
     * No included layouts, so every slot comes from views of this layout itself.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each registered view id to its slot in the binding array. Slots run 1 to 31, each used
     * once; slot 0 is the root and has no entry.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The public fields give direct, typed access to the views. Their declaration order does not
     * follow slot order; only the casts in the constructor decide which view each field holds.
     */
    public final StartPageScrollView scrollView;
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final ImageView iconThird;
    public final ImageView iconFourth;
    public final ImageView iconFifth;
    public final ImageView imageA;
    public final ImageView imageB;
    public final ImageView imageC;
    public final ImageView imageD;
    public final ImageView imageE;
    public final CardView cardView;
    public final FrameLayout pagerFrame;
    public final ViewPager pager;
    public final FrameLayout frameSecond;
    public final FrameLayout frameThird;
    public final FrameLayout bottomBarFrame;
    public final LinearLayout tabContainer;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final RelativeLayout bannerLayout;
    public final RelativeLayout layoutThird;
    public final RelativeLayout layoutFourth;
    public final RelativeLayout layoutFifth;
    public final RelativeLayout layoutSixth;
    public final RelativeLayout rootLayout;
    public final TextView labelFirst;
    public final TextView labelSecond;
    public final TextView labelThird;
    public final TextView labelFourth;
    public final TextView labelFifth;
    /**
     * The root; kept private because callers reach it through the binding's root view.
     */
    private final RelativeLayout headerLayout;
    /**
     * A nonzero value means a rebind is pending. It starts at -1, invalidateAll sets it to 1 and
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags;

    public StartBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // A slot count of 32 equals the root plus the 31 ids in the static block. Adding or
        // removing a view means changing this count, the static map and the matching cast
        // together, or a slot ends up null or of the wrong type.
        Object[] bindings = mapBindings(bindingComponent, view, 32, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[31];
        this.cardView = (CardView) bindings[3];
        this.leftPanel = (LinearLayout) bindings[5];
        this.rightPanel = (LinearLayout) bindings[15];
        this.bottomBarFrame = (FrameLayout) bindings[26];
        this.headerLayout = (RelativeLayout) bindings[0];
        // The root's layout tag was only needed for the check in bind, so it is cleared before
        // setRootTag attaches this binding.
        this.headerLayout.setTag(null);
        this.tabContainer = (LinearLayout) bindings[4];
        this.pager = (ViewPager) bindings[30];
        this.pagerFrame = (FrameLayout) bindings[29];
        // Slot 1 is the first registered id in the static block. Each of the following casts reads
        // the slot assigned to its id there, so, for example, pager reads slot 30 and rootLayout
        // slot 31.
        this.bannerLayout = (RelativeLayout) bindings[1];
        this.scrollView = (StartPageScrollView) bindings[2];
        this.iconFirst = (ImageView) bindings[28];
        this.iconSecond = (ImageView) bindings[27];
        this.labelFirst = (TextView) bindings[25];
        this.frameSecond = (FrameLayout) bindings[21];
        this.iconThird = (ImageView) bindings[22];
        this.iconFourth = (ImageView) bindings[24];
        this.labelSecond = (TextView) bindings[23];
        this.layoutThird = (RelativeLayout) bindings[16];
        this.frameThird = (FrameLayout) bindings[17];
        this.iconFifth = (ImageView) bindings[18];
        this.labelThird = (TextView) bindings[19];
        this.layoutFourth = (RelativeLayout) bindings[20];
        this.layoutFifth = (RelativeLayout) bindings[11];
        this.layoutSixth = (RelativeLayout) bindings[6];
        this.imageA = (ImageView) bindings[10];
        this.imageB = (ImageView) bindings[9];
        this.imageC = (ImageView) bindings[14];
        this.imageD = (ImageView) bindings[7];
        this.imageE = (ImageView) bindings[12];
        this.labelFourth = (TextView) bindings[8];
        this.labelFifth = (TextView) bindings[13];
        setRootTag(view);
        // Schedules the first rebind. Since executeBindings only clears the flag, this does not
        // change any view.
        invalidateAll();
    }

    static {
        // Ids are registered in slot order from 1 to 31. Two views must not share an id, because
        // each id maps to exactly one slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131165388, 1);
        sViewsWithIds.put(2131165389, 2);
        sViewsWithIds.put(2131165252, 3);
        sViewsWithIds.put(2131165335, 4);
        sViewsWithIds.put(2131165289, 5);
        sViewsWithIds.put(2131165429, 6);
        sViewsWithIds.put(2131165458, 7);
        sViewsWithIds.put(2131165462, 8);
        sViewsWithIds.put(2131165431, 9);
        sViewsWithIds.put(2131165430, 10);
        sViewsWithIds.put(2131165428, 11);
        sViewsWithIds.put(2131165459, 12);
        sViewsWithIds.put(2131165463, 13);
        sViewsWithIds.put(2131165432, 14);
        sViewsWithIds.put(2131165290, 15);
        sViewsWithIds.put(2131165423, 16);
        sViewsWithIds.put(2131165424, 17);
        sViewsWithIds.put(2131165425, 18);
        sViewsWithIds.put(2131165426, 19);
        sViewsWithIds.put(2131165427, 20);
        sViewsWithIds.put(2131165419, 21);
        sViewsWithIds.put(2131165420, 22);
        sViewsWithIds.put(2131165422, 23);
        sViewsWithIds.put(2131165421, 24);
        sViewsWithIds.put(2131165418, 25);
        sViewsWithIds.put(2131165323, 26);
        sViewsWithIds.put(2131165417, 27);
        sViewsWithIds.put(2131165416, 28);
        sViewsWithIds.put(2131165363, 29);
        sViewsWithIds.put(2131165362, 30);
        sViewsWithIds.put(2131165236, 31);
    }

    /**
     * Sets the flag under the object lock before requesting a rebind, so hasPendingBindings
     * reports true until executeBindings runs.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings use to write the flag.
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
            // No view is updated; resetting the flag is the entire rebind.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variable id is refused and false is returned.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    public static StartBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_start_0" is accepted. Any other tag, including null,
        // throws a RuntimeException that names the tag found.
        if ("layout/activity_start_0".equals(view.getTag())) {
            return new StartBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
