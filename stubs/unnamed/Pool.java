package unnamed;

/**
 * Stand-in for the UI toolkit's simple object pool: holds up to maxSize released objects.
 */
public class Pool {
    private final Object[] items;
    private int count;

    public Pool(int maxSize) {
        this.items = new Object[maxSize];
    }

    /**
     * The most recently released object, or null when the pool is empty.
     */
    public Object acquire() {
        if (count == 0) {
            return null;
        }
        Object item = items[--count];
        items[count] = null;
        return item;
    }

    /**
     * False when the pool is full.
     */
    public boolean release(Object obj) {
        if (count == items.length) {
            return false;
        }
        items[count++] = obj;
        return true;
    }
}
