package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the UI toolkit's fill modifier: the view takes its parent's width, height or both.
 */
public final class FillModifier implements UiModifier {
    private final boolean width;
    private final boolean height;

    public FillModifier(boolean width, boolean height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void applyTo(View view, ViewGroup.LayoutParams params, float density) {
        if (width) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (height) {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }
}
