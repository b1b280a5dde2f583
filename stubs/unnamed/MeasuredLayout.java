package unnamed;

/**
 * Stand-in for the UI toolkit's internal measured text layout: its packed size.
 */
public final class MeasuredLayout {
    public final long size;

    public MeasuredLayout(long size) {
        this.size = size;
    }
}
