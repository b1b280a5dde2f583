package unnamed;

/**
 * Stand-in for the UI toolkit's internal selection handle state.
 */
public enum HandleState {
    None
}
