package unnamed;

/**
 * Stand-in for the coroutine library's internal cancel handler: what runs when a job is cancelled.
 */
public interface CancelHandler {
    void cancel(Throwable cause);
}
