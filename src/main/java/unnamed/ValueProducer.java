/*
 * Declares one method that derives an object from a ProducerSource and a ProducerSink.
 */
package unnamed;

public interface ValueProducer {
    Object produce(ProducerSource source, ProducerSink sink);
}
