package unnamed;

/**
 * Stand-in for the UI toolkit's size modifiers.
 */
public final class SizeModifiers {
    public static final FillModifier FILL_MAX_SIZE = new FillModifier(true, true);
    public static final FillModifier FILL_MAX_WIDTH = new FillModifier(true, false);

    private SizeModifiers() {
    }

    public static UiModifier sized(float size) {
        return new SizeModifier(size);
    }
}
