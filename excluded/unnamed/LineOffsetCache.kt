/*
 * Serves one of two roles, chosen by constructor. Built from a text layout, it caches one
 * horizontal position keyed by offset and variant. Built from a scroll function, it adds up the
 * scroll each call consumed. Both roles share currentOffset, and each method casts source to its
 * own type, so only the method matching the constructor can be used.
 */
package unnamed

class LineOffsetCache {
    var currentOffset = 0f
    var key: Int
    val source: Any

    constructor(textLayout: TextLayoutWrapper) {
        source = textLayout
        // Minus one never equals a packed key for a non-negative offset, so the first lookup
        // always misses.
        key = -1
    }

    constructor(key: Int, scrollBy: suspend (Float) -> Float) {
        this.key = key
        source = scrollBy
    }

    fun getCachedOffset(
        offset: Int,
        upstream: Boolean,
        cache: Boolean,
        primary: Boolean
    ): Float {
        val textLayout = source as TextLayoutWrapper
        val atLineBoundary = if (upstream) {
            val line = lineForOffset(textLayout.layout, offset, upstream)
            val lineStart = textLayout.layout.getLineStart(line)
            val lineEnd = textLayout.lineEnd(line)
            offset == lineStart || offset == lineEnd
        } else {
            // When not upstream, no boundary check is made, so the variant can only be 1 or 3.
            false
        }
        // The cache key packs the offset together with the boundary and direction variant
        val variant = if (primary) {
            if (atLineBoundary) 0 else 1
        } else {
            if (atLineBoundary) 2 else 3
        }
        // Offset 5, primary, not at a boundary gives 5*4+1 = 21. Secondary at a boundary gives 22.
        // Since the variant is below 4, keys never collide.
        val cacheKey = offset * 4 + variant
        if (key == cacheKey) {
            return currentOffset
        }
        val horizontal = if (primary) {
            textLayout.primaryHorizontal(offset, upstream)
        } else {
            textLayout.secondaryHorizontal(offset, upstream)
        }
        // Without cache, the value is computed but the stored entry is left unchanged.
        if (cache) {
            key = cacheKey
            currentOffset = horizontal
        }
        return horizontal
    }

    suspend fun accumulateScroll(delta: Float) {
        val scrollBy = source as suspend (Float) -> Float
        // The amount added is what the scroll function reports consumed, not the requested delta.
        val consumed = scrollBy(delta)
        currentOffset += consumed
    }
}
