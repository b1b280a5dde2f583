/*
 * Unit tests that check three small classes through their results: rectangle clipping, shifting
 * and printing, a content type that compares by a narrowed byte, and a pool's size limit and
 * order.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

/** MutableRect, AndroidContentDataType and SynchronizedPool. */
public class SmallClassesTest {
    @Test
    public void rectClipsShiftsAndPrints() {
        MutableRect r = new MutableRect();
        assertTrue(r.isEmpty());
        r.right = 10f;
        r.bottom = 8f;
        // Clipping (0, 0, 10, 8) by (2, -1, 6, 9) should leave (2, 0, 6, 8).
        r.intersect(2f, -1f, 6f, 9f);
        assertFalse(r.isEmpty());
        // Packs x 1.5 in the high 32 bits and y -2 in the low; the mask stops the negative float's
        // bits from spreading into x.
        r.translate(((long) Float.floatToIntBits(1.5f) << 32) | (Float.floatToIntBits(-2f) & 0xffffffffL));
        assertEquals("MutableRect(3.5, -2.0, 7.5, 6.0)", r.toString());
    }

    @Test
    public void contentTypeComparesNarrowedByte() {
        // 300 narrowed to a byte is 300 - 256 = 44.
        AndroidContentDataType type = new AndroidContentDataType(300);
        assertEquals(new AndroidContentDataType(44), type);
        assertEquals(new AndroidContentDataType(44).hashCode(), type.hashCode());
        assertNotEquals(new AndroidContentDataType(45), type);
        assertEquals("AndroidContentDataType(androidAutofillType=44)", type.toString());
    }

    @Test
    public void poolHoldsTwelve() {
        SynchronizedPool pool = new SynchronizedPool();
        assertNull(pool.acquire());
        for (int i = 0; i < 12; i++) assertTrue(pool.release(i));
        assertFalse(pool.release(12));
        // The last value released, 11, is expected back first.
        assertEquals(11, pool.acquire());
    }
}
