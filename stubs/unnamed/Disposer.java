package unnamed;

/**
 * Stand-in for the coroutine library's internal disposable handle: frees what it holds.
 */
public interface Disposer {
    void dispose();
}
