package unnamed;

/**
 * Stand-in for the UI toolkit's value producer source: a marker type with no members.
 */
public interface ProducerSource {
}
