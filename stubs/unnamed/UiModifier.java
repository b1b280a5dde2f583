package unnamed;

/**
 * Stand-in for the UI toolkit's modifier: what a node's layout and behaviour are decorated with.
 */
public interface UiModifier {
}
