package unnamed;

/**
 * Stand-in for the UI toolkit's empty modifier: adds nothing.
 */
public final class EmptyModifier implements UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }
}
