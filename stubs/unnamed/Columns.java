package unnamed;

/**
 * Stand-in for the UI toolkit's column: its policy, and a column node for the app's screens.
 */
public final class Columns {
    private Columns() {
    }

    public static ColumnPolicy columnPolicy(SpacedArrangement arrangement, HorizontalAlign align, ComposeWriter composer, int changed) {
        return new ColumnPolicy(arrangement.spacing, align);
    }

    /** Opens a column node, children at the start with spacing dp between them; close it with endGroup(true). */
    public static void column(UiModifier modifier, float spacing, ComposeWriter composer) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode();
        } else {
            composer.useNode();
        }
        NodeUpdater.set(LayoutConstants.SET_POLICY, composer, new ColumnPolicy(spacing, LayoutConstants.START_HORIZONTAL));
        NodeUpdater.set(LayoutConstants.SET_MODIFIER, composer, modifier);
    }
}
