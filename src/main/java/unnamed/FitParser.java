package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.telmetra.dreeve.upload.data.model.ActivityData;
import net.telmetra.dreeve.upload.data.model.SportType;
import net.telmetra.dreeve.upload.data.model.SportTypeFactory;

/**
 * Reads a FIT stream into an ActivityData: start time, sport, elapsed time, distance and ascent
 * from the session message, and the name that ActivityNameInjector writes into message 26.
 */
public abstract class FitParser {
    public static ActivityData parse(InputStream stream, String fileName) throws IOException {
        byte[] data = stream.readAllBytes();
        // Byte 0 holds the header size. The ".FIT" signature sits at offsets 8 to 11, so a header
        // must be at least 12 bytes.
        int headerLength = data[0] & 0xff;
        if (headerLength < 12) {
            throw new IOException("Invalid FIT header size: " + headerLength);
        }
        if (!new String(data, 8, 4, StandardCharsets.US_ASCII).equals(".FIT")) {
            throw new IOException("Missing .FIT signature");
        }
        // Record bytes are stored little-endian at offsets 4 to 7; the file CRC follows them.
        int dataSize = (data[4] & 0xff)
                | (data[5] & 0xff) << 8
                | (data[6] & 0xff) << 16
                | (data[7] & 0xff) << 24;
        int dataEnd = headerLength + dataSize;

        Map<Integer, FitRecordDefinition> definitions = new HashMap<>();
        // The byte order of each local type, taken from the architecture byte of its definition.
        boolean[] bigEndian = new boolean[16];
        String activityName = null;
        Date startDate = null;
        // FIT sport 2 is cycling, the sport when the file has no session.
        int sport = 2;
        long durationSeconds = 0L;
        double distanceMeters = 0.0;
        double ascent = 0.0;

        int cursor = headerLength;
        while (cursor < dataEnd) {
            int recordHeader = data[cursor] & 0xff;
            // Bit 7 clear and bit 6 set mark a definition message. Bit 5 says a developer field
            // list follows the regular fields.
            if ((recordHeader & 0xc0) == 0x40) {
                int local = recordHeader & 0xf;
                // Offset 2 is the architecture byte: 0 little-endian, anything else big-endian.
                boolean big = (data[cursor + 2] & 0xff) != 0;
                int globalNumber = big
                        ? ((data[cursor + 3] & 0xff) << 8) | (data[cursor + 4] & 0xff)
                        : (data[cursor + 3] & 0xff) | ((data[cursor + 4] & 0xff) << 8);
                int fieldCount = data[cursor + 5] & 0xff;
                ArrayList<FitFieldDefinition> fields = new ArrayList<>(fieldCount);
                int scan = cursor + 6;
                for (int index = 0; index < fieldCount; index++) {
                    fields.add(new FitFieldDefinition(data[scan] & 0xff, data[scan + 1] & 0xff, data[scan + 2] & 0xff));
                    scan += 3;
                }
                ArrayList<FitFieldDefinition> devFields = new ArrayList<>(0);
                if ((recordHeader & 0x20) != 0) {
                    int devFieldCount = data[scan] & 0xff;
                    scan += 1;
                    for (int index = 0; index < devFieldCount; index++) {
                        devFields.add(new FitFieldDefinition(data[scan] & 0xff, data[scan + 1] & 0xff, data[scan + 2] & 0xff));
                        scan += 3;
                    }
                }
                definitions.put(local, new FitRecordDefinition(globalNumber, fields, devFields, scan - cursor));
                bigEndian[local] = big;
                cursor = scan;
                continue;
            }
            // A compressed-timestamp header keeps the local type in bits 5 and 6 and a time
            // offset in the low bits; a normal header keeps it in the low 4 bits.
            int local = (recordHeader & 0x80) != 0 ? (recordHeader >> 5) & 3 : recordHeader & 0xf;
            FitRecordDefinition definition = definitions.get(local);
            if (definition == null) {
                throw new IOException("Data record references undefined local type " + local);
            }
            int scan = cursor + 1;
            for (FitFieldDefinition field : definition.fields) {
                if (definition.globalNumber == 18) {
                    // Session: start_time in seconds since 1989-12-31T00:00:00Z (unix 631065600),
                    // sport, total_elapsed_time in ms, total_distance in cm, total_ascent in m.
                    long value = readUnsigned(data, scan, field.size, bigEndian[local]);
                    switch (field.number) {
                        case 2:
                            startDate = new Date((631065600L + value) * 1000L);
                            break;
                        case 5:
                            sport = (int) value;
                            break;
                        case 7:
                            durationSeconds = value / 1000L;
                            break;
                        case 9:
                            distanceMeters = value / 100.0;
                            break;
                        case 22:
                            ascent = value;
                            break;
                        default:
                            break;
                    }
                } else if (definition.globalNumber == 26 && field.number == 8 && activityName == null) {
                    // The name is a NUL-terminated UTF-8 string within the field.
                    int end = scan;
                    while (end < scan + field.size && data[end] != 0) {
                        end++;
                    }
                    if (end > scan) {
                        activityName = new String(data, scan, end - scan, StandardCharsets.UTF_8);
                    }
                }
                scan += field.size;
            }
            // The extra byte is the record header.
            cursor += definition.dataSize() + 1;
        }

        // FIT sport numbers of the sports the app knows; any other sport counts as a ride.
        String sportKey;
        switch (sport) {
            case 1:
                sportKey = "Run";
                break;
            case 11:
                sportKey = "Walk";
                break;
            case 17:
                sportKey = "Hike";
                break;
            case 5:
                sportKey = "Swim";
                break;
            case 15:
                sportKey = "Rowing";
                break;
            case 13:
                sportKey = "AlpineSki";
                break;
            default:
                sportKey = "Ride";
                break;
        }
        SportType sportType = SportTypeFactory.INSTANCE.fromKey(sportKey);
        // Without a name the title is built as GpxParser builds it, e.g. "Morning road ride".
        String title = activityName;
        if (title == null) {
            int hourOfDay = 12;
            if (startDate != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(startDate);
                hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
            }
            String partOfDay = (5 <= hourOfDay && hourOfDay < 12) ? "Morning" : (12 <= hourOfDay && hourOfDay < 18) ? "Afternoon" : (18 <= hourOfDay && hourOfDay < 22) ? "Evening" : "Night";
            title = partOfDay + " " + sportType.getDisplayName().toLowerCase(Locale.ROOT);
        }
        return new ActivityData(title, activityName, sportType, distanceMeters, durationSeconds, ascent, startDate, null, ActivityData.FileFormat.FIT, fileName);
    }

    // An unsigned value of size bytes in the given byte order.
    private static long readUnsigned(byte[] data, int offset, int size, boolean bigEndian) {
        long value = 0L;
        for (int index = 0; index < size; index++) {
            int shift = bigEndian ? (size - 1 - index) * 8 : index * 8;
            value |= (long) (data[offset + index] & 0xff) << shift;
        }
        return value;
    }
}
