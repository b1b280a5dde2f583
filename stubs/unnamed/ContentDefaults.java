package unnamed;

import android.view.ViewGroup;

/**
 * Stand-in for the activity library's setContent defaults: the host is added wrapping its content.
 */
public final class ContentDefaults {
    public static final ViewGroup.LayoutParams defaultLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ContentDefaults() {
    }
}
