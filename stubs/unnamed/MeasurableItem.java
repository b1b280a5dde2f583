package unnamed;

/**
 * Stand-in for the UI toolkit's internal measurable child.
 */
public interface MeasurableItem {
    /**
     * Measures the child within the packed LayoutConstraints value.
     */
    PlacedItem measure(long constraints);
}
