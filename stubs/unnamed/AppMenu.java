package unnamed;

/**
 * Stand-in for the UI toolkit's app menu: a marker type with no members.
 */
public interface AppMenu {
}
