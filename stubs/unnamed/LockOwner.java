package unnamed;

/**
 * Stand-in for the coroutine library's internal lock owner token: a marker type with no members.
 */
public interface LockOwner {
}
