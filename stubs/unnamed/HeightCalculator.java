package unnamed;

/**
 * Stand-in for the UI toolkit's internal line height calculator: a marker type with no members.
 */
public interface HeightCalculator {
}
