package unnamed;

/**
 * Stand-in for the UI toolkit's marker objects (an empty slot, the start arrangement): compared by identity.
 */
public final class Marker {
}
