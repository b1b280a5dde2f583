package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the UI toolkit's padding modifier: horizontal and vertical padding in dp.
 */
public final class PaddingModifier implements UiModifier {
    private final float horizontal;
    private final float vertical;

    public PaddingModifier(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void applyTo(View view, ViewGroup.LayoutParams params, float density) {
        int h = Math.round(horizontal * density);
        int v = Math.round(vertical * density);
        view.setPadding(h, v, h, v);
    }
}
