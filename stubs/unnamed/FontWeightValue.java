package unnamed;

/**
 * Stand-in for the UI toolkit's font weight (100 to 900); 600 and above show bold.
 */
public final class FontWeightValue {
    public static final FontWeightValue TITLE_WEIGHT = new FontWeightValue(600);
    public static final FontWeightValue HEADER_WEIGHT = new FontWeightValue(700);
    public final int weight;

    public FontWeightValue(int weight) {
        this.weight = weight;
    }
}
