package unnamed;

/**
 * Stand-in for the UI toolkit's internal constraint helpers.
 */
public final class ConstraintMath {
    private ConstraintMath() {
    }

    /**
     * height clamped between the min and max height of the packed LayoutConstraints value.
     */
    public static int constrain(int height, long constraints) {
        return Math.min(Math.max(height, LayoutConstraints.minHeight(constraints)), LayoutConstraints.maxHeight(constraints));
    }
}
