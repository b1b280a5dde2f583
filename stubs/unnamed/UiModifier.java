package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the UI toolkit's modifier: what a node's layout and behaviour are decorated with.
 */
public interface UiModifier {
    /** Sets this modifier's size or padding on the view and its new layout params; most add none. */
    default void applyTo(View view, ViewGroup.LayoutParams params, float density) {
    }
}
