/*
 * Runs the inherited acquire and release under one shared lock object, so concurrent callers
 * perform those two operations one at a time.
 */
package unnamed;

public final class SynchronizedPool extends Pool {
    public final Object lock = new Object();

    public SynchronizedPool() {
        super(12);
    }

    @Override
    public final Object acquire() {
        synchronized (this.lock) {
            return super.acquire();
        }
    }

    @Override
    public final boolean release(Object obj) {
        synchronized (this.lock) {
            return super.release(obj);
        }
    }
}
