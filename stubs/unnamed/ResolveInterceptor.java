package unnamed;

/**
 * Stand-in for the UI toolkit's font resolve interceptor type: a marker type with no members.
 */
public interface ResolveInterceptor {
}
