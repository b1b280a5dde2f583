package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * Stand-in for the UI toolkit's layout constants: alignments and the setters of a layout node.
 * A policy arranges the node's LinearLayout; the modifier lays the node out in its parent; views
 * take nothing from the locals or the key hash.
 */
public final class LayoutConstants {
    public static final HorizontalAlign CENTER_HORIZONTAL = new HorizontalAlign(Gravity.CENTER_HORIZONTAL);
    public static final HorizontalAlign START_HORIZONTAL = new HorizontalAlign(Gravity.START);
    public static final VerticalAlign CENTER_VERTICAL = new VerticalAlign(Gravity.CENTER_VERTICAL);
    public static final NodeSetter SET_POLICY = (composer, value) -> {
        LinearLayout layout = (LinearLayout) composer.nodeView();
        float density = composer.density();
        if (value instanceof ColumnPolicy) {
            ColumnPolicy policy = (ColumnPolicy) value;
            LayoutHelpers.arrange(layout, LinearLayout.VERTICAL, Math.round(policy.spacing * density), policy.align.gravity);
        } else {
            RowPolicy policy = (RowPolicy) value;
            LayoutHelpers.arrange(layout, LinearLayout.HORIZONTAL, Math.round(policy.spacing * density), policy.align.gravity);
        }
    };
    public static final NodeSetter SET_LOCALS = (composer, value) -> {
    };
    public static final NodeSetter SET_KEY_HASH = (composer, value) -> {
    };
    public static final NodeSetter SET_MODIFIER = (composer, value) -> composer.setNodeModifier((UiModifier) value);

    private LayoutConstants() {
    }
}
