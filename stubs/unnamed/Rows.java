package unnamed;

/**
 * Stand-in for the UI toolkit's row: its policy, and a row node for the app's screens.
 */
public final class Rows {
    private Rows() {
    }

    /** arrangement is Arrangements.START or a SpacedArrangement. */
    public static RowPolicy rowPolicy(Object arrangement, VerticalAlign align, ComposeWriter composer, int changed) {
        return new RowPolicy(arrangement instanceof SpacedArrangement ? ((SpacedArrangement) arrangement).spacing : 0.0F, align);
    }

    /** Opens a row node, children centred vertically with spacing dp between them; close it with endGroup(true). */
    public static void row(UiModifier modifier, float spacing, ComposeWriter composer) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode();
        } else {
            composer.useNode();
        }
        NodeUpdater.set(LayoutConstants.SET_POLICY, composer, new RowPolicy(spacing, LayoutConstants.CENTER_VERTICAL));
        NodeUpdater.set(LayoutConstants.SET_MODIFIER, composer, modifier);
    }
}
