package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Stand-in for the coroutine library's internal mutex state: a lock held by an owner until unlocked.
 */
public final class LockState {
    public static final AtomicReferenceFieldUpdater<LockState, Object> OWNER =
            AtomicReferenceFieldUpdater.newUpdater(LockState.class, Object.class, "owner");

    private volatile Object owner;
    public volatile boolean locked;

    /**
     * Starts held by owner.
     */
    public LockState(Object owner) {
        this.owner = owner;
        this.locked = true;
    }

    /**
     * Releases the lock and clears its owner. A non-null owner must be the one holding the lock.
     */
    public void unlock(Object owner) {
        if (owner != null && owner != this.owner) {
            throw new IllegalStateException("This lock is held by another owner");
        }
        OWNER.set(this, null);
        locked = false;
    }
}
