package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the UI toolkit's modifier chain: the outer modifier, then the inner one.
 */
public final class CombinedModifier implements UiModifier {
    private final UiModifier outer;
    private final UiModifier inner;

    public CombinedModifier(UiModifier outer, UiModifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public void applyTo(View view, ViewGroup.LayoutParams params, float density) {
        outer.applyTo(view, params, density);
        inner.applyTo(view, params, density);
    }
}
