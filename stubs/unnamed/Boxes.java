package unnamed;

import android.widget.FrameLayout;
import android.widget.ScrollView;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the UI toolkit's box and vertical scroll: a FrameLayout whose content is invoked
 * with a BoxLayoutScope, and a ScrollView.
 */
public final class Boxes {
    private static final int BOX = 1442871609;
    private static final int SCROLL = 1846920467;

    private Boxes() {
    }

    public static void box(UiModifier modifier, Function3 content, ComposeWriter composer) {
        composer.startNode(BOX, FrameLayout::new);
        composer.setNodeModifier(modifier);
        content.invoke(BoxLayoutScope.INSTANCE, composer, 0);
        composer.endGroup(true);
    }

    /** Opens a ScrollView node, which holds one child node; close it with endGroup(true). */
    public static void startScroll(UiModifier modifier, ComposeWriter composer) {
        composer.startNode(SCROLL, ScrollView::new);
        composer.setNodeModifier(modifier);
    }
}
