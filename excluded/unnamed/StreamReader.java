/*
 * Reads one chunk: it takes a timestamp from the clock and remembers it across calls, decodes the
 * stream up to maxSize, then adds the rounded timestamp and the decoded value onto previousRead's
 * position.
 */
package unnamed;

public final class StreamReader implements ChunkSource {
    public final Clock clock;
    public final Decoder decoder;
    public long lastTimestamp;

    public StreamReader(Decoder decoder, Clock clock) {
        this.decoder = decoder;
        this.clock = clock;
        this.lastTimestamp = 0;
    }

    @Override
    public final long read(PixelBounds previousRead, long from, Stream stream, long maxSize) {
        long timestamp = this.clock.now();
        // an unspecified packed value falls back to the last known one
        if ((0x7fffffff7fffffffL & timestamp) == 9205357640488583168L) {
            timestamp = this.lastTimestamp;
        }
        // This is stored on every call, so the next fallback uses the most recent timestamp.
        this.lastTimestamp = timestamp;
        long decoded = this.decoder.decode(maxSize, 0L, stream);
        int left = previousRead.left;
        // Left goes into the high 32 bits and top into the low 32 bits; the mask stops a negative
        // top from sign-extending over left.
        return PackedInts.plus(PackedInts.plus(previousRead.top & 0xffffffffL | (long) left << 32, MathUtil.roundPacked(timestamp)), decoded);
    }
}
