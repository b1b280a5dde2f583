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
     * Releases the lock and clears its owner.
     */
    public void unlock(Object owner) {
        OWNER.set(this, null);
        locked = false;
    }
}
