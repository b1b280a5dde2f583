/*
 * Keeps a rectangle as four mutable float edges that start at zero, which callers shrink by
 * intersection, shift by a packed offset and test for emptiness in place.
 */
package unnamed;

public final class MutableRect {
    public float left = 0.0f;
    public float top = 0.0f;
    public float right = 0.0f;
    public float bottom = 0.0f;

    public final void intersect(float left, float top, float right, float bottom) {
        // Each edge can only move inward, so repeated calls keep the running overlap; disjoint
        // input leaves left past right or top past bottom, which isEmpty then reports.
        this.left = Math.max(left, this.left);
        this.top = Math.max(top, this.top);
        this.right = Math.min(right, this.right);
        this.bottom = Math.min(bottom, this.bottom);
    }

    public final boolean isEmpty() {
        // Touching edges count as empty, so a zero-size rectangle is empty; a NaN edge makes its
        // comparison false, so NaN alone does not make the rectangle empty.
        return this.left >= this.right | this.top >= this.bottom;
    }

    // The packed offset holds x in the high 32 bits and y in the low 32 bits.
    public final void translate(long offset) {
        // intBitsToFloat reinterprets the 32 bits rather than converting the integer value, and
        // the mask keeps y's bits free of x's.
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) (offset & 4294967295L));
        this.left += dx;
        this.top += dy;
        this.right += dx;
        this.bottom += dy;
    }

    @Override
    public final String toString() {
        return "MutableRect(" + FloatText.format(this.left) + ", " + FloatText.format(this.top) + ", " + FloatText.format(this.right) + ", " + FloatText.format(this.bottom) + ")";
    }
}
