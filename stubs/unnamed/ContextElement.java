package unnamed;

/**
 * Stand-in for the coroutine library's internal coroutine context element: a marker type.
 */
public interface ContextElement {
}
