package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the UI toolkit's size modifier: a square of the given dp.
 */
public final class SizeModifier implements UiModifier {
    private final float size;

    public SizeModifier(float size) {
        this.size = size;
    }

    @Override
    public void applyTo(View view, ViewGroup.LayoutParams params, float density) {
        params.width = Math.round(size * density);
        params.height = params.width;
    }
}
