package unnamed;

/**
 * The CRC-16 that FIT files use for their header and file checksums.
 */
public final class Crc16 {
    private static final int[] TABLE = {
            0x0000, 0xCC01, 0xD801, 0x1400, 0xF001, 0x3C00, 0x2800, 0xE401,
            0xA001, 0x6C00, 0x7800, 0xB401, 0x5000, 0x9C01, 0x8801, 0x4400
    };

    private Crc16() {
    }

    /**
     * The CRC of the first length bytes, each taken low nibble first.
     */
    public static int compute(byte[] bytes, int length) {
        int crc = 0;
        for (int index = 0; index < length; index++) {
            int value = bytes[index] & 0xff;
            int tmp = TABLE[crc & 0xf];
            crc = ((crc >> 4) & 0x0fff) ^ tmp ^ TABLE[value & 0xf];
            tmp = TABLE[crc & 0xf];
            crc = ((crc >> 4) & 0x0fff) ^ tmp ^ TABLE[(value >> 4) & 0xf];
        }
        return crc;
    }
}
