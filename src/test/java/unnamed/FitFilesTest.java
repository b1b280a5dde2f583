/*
 * Builds small FIT files in memory from hand-written records and runs FitParser and
 * ActivityNameInjector on them. session, RECORD and name supply the record bytes. fit wraps them
 * in a header and a trailing CRC computed with Crc16, so the parser accepts them. The tests read
 * session values and the name in both byte orders, fall back to a generated title, and reject a
 * short header or a wrong signature. They also write a new name into files with one, no or two
 * name records, and refuse a title too long in bytes.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.TimeZone;

import net.telmetra.dreeve.upload.data.model.ActivityData;

import org.junit.Test;

/** Reading FIT files with FitParser and writing their name with ActivityNameInjector. */
public class FitFilesTest {
    // 2024-05-01T07:30:00Z in FIT seconds
    static final long START = 1714548600L - 631065600L;

    // Session definition (local 0) and record: start, sport, 3725 s, 42.5 km, 321 m ascent.
    static byte[] session(ByteOrder order, int sport) {
        ByteBuffer b = ByteBuffer.allocate(37).order(order);
        // The third definition byte is 1 for a big-endian buffer and 0 for a little-endian one, so
        // the parser must read the fields in whichever order the definition declares.
        b.put(new byte[]{0x40, 0, (byte) (order == ByteOrder.BIG_ENDIAN ? 1 : 0)}).putShort((short) 18).put((byte) 5);
        b.put(new byte[]{2, 4, (byte) 0x86, 5, 1, 0, 7, 4, (byte) 0x86, 9, 4, (byte) 0x86, 22, 2, (byte) 0x84});
        // Values go in the order of the definition's field list. The test reads 3725_000 back as
        // 3725 s and 4_250_000 as 42500 m, so the stored figures are scaled.
        b.put((byte) 0).putInt((int) START).put((byte) sport).putInt(3725_000).putInt(4_250_000).putShort((short) 321);
        return b.array();
    }

    // Record definition (local 1) with a developer field, then a compressed-timestamp record of
    // local 1 with time offset 5.
    static final byte[] RECORD = {0x61, 0, 0, 20, 0, 1, 3, 1, 2, 1, 0, 2, 0, (byte) 0xA5, 90, 1, 2};

    // Message 26 (local 2) with message_index and then the name field.
    static byte[] name(String name) {
        byte[] text = name.getBytes(StandardCharsets.UTF_8);
        // Room for the 15 fixed bytes, the UTF-8 text and one spare byte that stays zero to end
        // the string; the size byte counts the text plus that zero.
        ByteBuffer b = ByteBuffer.allocate(15 + text.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        b.put(new byte[]{0x42, 0, 0, 26, 0, 2, (byte) 254, 2, (byte) 0x84, 8, (byte) (text.length + 1), 7, 2, 0, 0});
        return b.put(text).array();
    }

    // 14-byte header with its CRC, the records, then the file CRC.
    static byte[] fit(byte[]... records) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] record : records) body.writeBytes(record);
        // The extra 16 bytes are the 14-byte header plus the 2-byte file CRC.
        ByteBuffer b = ByteBuffer.allocate(16 + body.size()).order(ByteOrder.LITTLE_ENDIAN);
        b.put((byte) 14).put((byte) 0x20).putShort((short) 2190).putInt(body.size()).put(".FIT".getBytes());
        // The header CRC covers the first 12 bytes. The file CRC covers everything written before
        // it, header included.
        b.putShort((short) Crc16.compute(b.array(), 12)).put(body.toByteArray());
        return b.putShort((short) Crc16.compute(b.array(), b.position())).array();
    }

    static ActivityData parse(byte[] fit) throws IOException {
        return FitParser.parse(new ByteArrayInputStream(fit), "a.fit");
    }

    @Test
    public void readsSessionAndNameAfterCompressedRecord() throws IOException {
        // The name record comes after the compressed-timestamp record with a developer field, so
        // the name is found only if the parser steps past that record correctly.
        ActivityData a = parse(fit(session(ByteOrder.BIG_ENDIAN, 1), RECORD, name("Hügelrunde")));
        assertEquals("Hügelrunde", a.getTitle());
        assertEquals("Hügelrunde", a.getOriginalTitle());
        assertEquals("Run", a.getSportType().getKey());
        assertEquals(42500.0, a.getDistanceMeters(), 0.0);
        assertEquals(3725L, a.getDurationSeconds());
        assertEquals(321.0, a.getElevationGainMeters(), 0.0);
        assertEquals(new Date(1714548600_000L), a.getStartDate());
        assertNull(a.getDescription());
        assertEquals(ActivityData.FileFormat.FIT, a.getFileFormat());
        assertEquals("a.fit", a.getOriginalFileName());
    }

    @Test
    public void buildsTitleWithoutName() throws IOException {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            // sport 99 is unknown, so a ride
            ActivityData a = parse(fit(session(ByteOrder.LITTLE_ENDIAN, 99)));
            // The default zone is set to UTC so the start falls in the morning, which the expected
            // title depends on. The finally block restores the zone for other tests.
            assertEquals("Morning road ride", a.getTitle());
            assertNull(a.getOriginalTitle());
            assertEquals(42500.0, a.getDistanceMeters(), 0.0);
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void badHeadersThrow() throws IOException {
        byte[] good = fit(session(ByteOrder.LITTLE_ENDIAN, 1));
        ActivityData a = parse(good);
        byte[] shortHeader = good.clone();
        // A header length of 11 and a changed signature byte each make the file invalid. Both
        // parsing and name writing must throw for either one.
        shortHeader[0] = 11;
        byte[] noSignature = good.clone();
        noSignature[11] = 'X';
        for (byte[] bad : new byte[][]{shortHeader, noSignature}) {
            assertThrows(IOException.class, () -> parse(bad));
            assertThrows(Exception.class, () -> ActivityNameInjector.writeActivityName(a, bad, "x"));
        }
    }

    @Test
    public void writesNameIntoFit() throws IOException {
        byte[] named = fit(session(ByteOrder.LITTLE_ENDIAN, 1), RECORD, name("Old"));
        byte[] unnamed = fit(session(ByteOrder.LITTLE_ENDIAN, 1), RECORD);
        // a second data record of message 26 (local 2)
        byte[] twoNames = fit(session(ByteOrder.LITTLE_ENDIAN, 1), name("Old"), new byte[]{2, 1, 0, 'T', 'w', 'o', 0});
        for (byte[] in : new byte[][]{named, unnamed, twoNames}) {
            byte[] out = ActivityNameInjector.writeActivityName(parse(in), in, "Abendrunde über den Berg");
            ActivityData a = parse(out);
            // Each record matches its definition, so writing the same title again changes nothing.
            assertArrayEquals(out, ActivityNameInjector.writeActivityName(a, out, "Abendrunde über den Berg"));
            assertEquals("Abendrunde über den Berg", a.getTitle());
            assertEquals(42500.0, a.getDistanceMeters(), 0.0);
            ByteBuffer b = ByteBuffer.wrap(out).order(ByteOrder.LITTLE_ENDIAN);
            // The header's data size must equal the new length minus the 16 header and CRC bytes,
            // and the trailing CRC must match the rewritten bytes.
            assertEquals(out.length - 16, b.getInt(4));
            assertEquals(Crc16.compute(out, out.length - 2), b.getShort(out.length - 2) & 0xffff);
        }
    }

    @Test
    public void titleOverFitLimitGivesNull() throws IOException {
        byte[] in = fit(session(ByteOrder.LITTLE_ENDIAN, 1));
        ActivityData a = parse(in);
        // 254 one-byte characters are accepted. 128 'ü' need 256 UTF-8 bytes and give null instead
        // of a file.
        assertNotNull(ActivityNameInjector.writeActivityName(a, in, "x".repeat(254)));
        assertNull(ActivityNameInjector.writeActivityName(a, in, "ü".repeat(128)));
    }
}
