package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for the UI toolkit's layout helpers: the spacer, packed text ranges, and the
 * arranging of a column's or row's LinearLayout.
 */
public final class LayoutHelpers {
    private static final int SPACER = 1390283215;

    private LayoutHelpers() {
    }

    /** A blank view laid out with the modifier. */
    public static void spacer(ComposeWriter composer, UiModifier modifier) {
        composer.emit(SPACER, View::new, modifier);
    }

    /** start in the high 32 bits, end in the low 32 bits. */
    public static long textRange(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    /** Orientation and gravity, and a blank divider of spacing pixels between the children. */
    static void arrange(LinearLayout layout, int orientation, int spacing, int gravity) {
        layout.setOrientation(orientation);
        layout.setGravity(gravity);
        GradientDrawable gap = new GradientDrawable();
        gap.setSize(spacing, spacing);
        layout.setDividerDrawable(gap);
        layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    }
}
