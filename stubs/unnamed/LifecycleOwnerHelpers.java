package unnamed;

import android.view.View;

import net.telmetra.dreeve.upload.R;

/**
 * Stand-in for the lifecycle library's view-tree lookup: the lifecycle owner tagged on the view
 * or the nearest parent.
 */
public final class LifecycleOwnerHelpers {
    private LifecycleOwnerHelpers() {
    }

    public static Object findLifecycleOwner(View view) {
        return findTag(view, R.id.view_tree_lifecycle_owner);
    }

    /** The tag with the id on the view or the nearest parent that has one, or null. */
    static Object findTag(View view, int id) {
        for (Object at = view; at instanceof View; at = ((View) at).getParent()) {
            Object tag = ((View) at).getTag(id);
            if (tag != null) {
                return tag;
            }
        }
        return null;
    }
}
