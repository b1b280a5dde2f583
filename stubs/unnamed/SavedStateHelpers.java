package unnamed;

import android.view.View;

import net.telmetra.dreeve.upload.R;

/**
 * Stand-in for the saved-state library's view-tree lookup: the saved state registry owner tagged
 * on the view or the nearest parent.
 */
public final class SavedStateHelpers {
    private SavedStateHelpers() {
    }

    public static Object findSavedStateRegistryOwner(View view) {
        return LifecycleOwnerHelpers.findTag(view, R.id.view_tree_saved_state_registry_owner);
    }
}
