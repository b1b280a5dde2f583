package unnamed;

/**
 * Stand-in for the UI toolkit's internal placeable: a measured child and where it was placed.
 */
public final class PlacedItem {
    public final int width;
    public final int height;
    public int x;
    public int y;

    public PlacedItem(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void placeAt(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
