package unnamed;

/**
 * Stand-in for the UI toolkit's value producer sink: a marker type with no members.
 */
public interface ProducerSink {
}
