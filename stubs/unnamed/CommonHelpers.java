package unnamed;

import android.view.View;

import net.telmetra.dreeve.upload.R;

/**
 * Stand-in for the lifecycle library's view-tree lookup: the view model store owner tagged on the
 * view or the nearest parent.
 */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    public static Object findViewModelStoreOwner(View view) {
        return LifecycleOwnerHelpers.findTag(view, R.id.view_tree_view_model_store_owner);
    }
}
