/*
 * Translates between layout tags, layout resource ids and binding classes. getLayoutId turns a
 * root view's tag into a layout id, and getDataBinder turns that id plus an inflated view into the
 * matching binding. convertBrIdToString names binding variable ids. Unknown input gives 0 or null
 * rather than an exception, so the caller decides how to treat an unbound layout.
 */
package android.databinding;

import android.view.View;

import com.elveren.pic.pipcamera.R;

import unnamed.ActivityEditBinding;
import unnamed.EffectListRowBinding;
import unnamed.ImagePreviewBinding;
import unnamed.ImageViewBinding;
import unnamed.MyCreationBinding;
import unnamed.NativeAdBinding;
import unnamed.PipListRowBinding;
import unnamed.StartBinding;

/**
 * Maps each bound layout to its binding class, as the data binding compiler would generate it;
 * DataBindingUtil creates one and asks it for the binding of an inflated layout.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 21;

    public DataBinderMapper() {
    }

    /**
     * Each case passes the caller's component through to that binding's static bind; a layout id
     * not listed here falls through to null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_start:
                return StartBinding.bind(view, bindingComponent);
            case R.layout.activity_edit:
                return ActivityEditBinding.bind(view, bindingComponent);
            case R.layout.activity_image_view:
                return ImageViewBinding.bind(view, bindingComponent);
            case R.layout.activity_my_creation:
                return MyCreationBinding.bind(view, bindingComponent);
            case R.layout.effect_list_row:
                return EffectListRowBinding.bind(view, bindingComponent);
            case R.layout.pip_list_row:
                return PipListRowBinding.bind(view, bindingComponent);
            case R.layout.item_native_ad:
                return NativeAdBinding.bind(view, bindingComponent);
            case R.layout.image_preview:
                return ImagePreviewBinding.bind(view, bindingComponent);
        }
        return null;
    }

    /**
     * Binding several root views is not handled here; every layout id yields null.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Each tag ends in _0, the suffix data binding gives a layout's root view; e.g.
     * "layout/pip_list_row_0" gives R.layout.pip_list_row, while a null or unlisted tag gives 0,
     * which is never a valid resource id.
     */
    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/activity_start_0":
                return R.layout.activity_start;
            case "layout/activity_edit_0":
                return R.layout.activity_edit;
            case "layout/activity_image_view_0":
                return R.layout.activity_image_view;
            case "layout/activity_my_creation_0":
                return R.layout.activity_my_creation;
            case "layout/effect_list_row_0":
                return R.layout.effect_list_row;
            case "layout/pip_list_row_0":
                return R.layout.pip_list_row;
            case "layout/item_native_ad_0":
                return R.layout.item_native_ad;
            case "layout/image_preview_0":
                return R.layout.image_preview;
        }
        return 0;
    }

    /**
     * Only id 0 has a name, _all, the id that stands for every variable; any other id gives null.
     */
    String convertBrIdToString(int id) {
        return id == 0 ? "_all" : null;
    }
}
