package unnamed;

/**
 * Stand-in for the UI toolkit's internal line height state: its tracker keeps the last size and preset.
 */
public final class LineHeightState {
    public final Tracker tracker = new Tracker();

    /**
     * Records the size and preset it is last given.
     */
    public static final class Tracker {
        public long size;
        public Presets preset;

        public void update(long size, Presets preset) {
            this.size = size;
            this.preset = preset;
        }
    }
}
