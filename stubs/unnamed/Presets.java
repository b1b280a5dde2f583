package unnamed;

/**
 * Stand-in for the UI toolkit's internal line height presets.
 */
public enum Presets {
    STANDARD
}
