/*
 * Builds GPX text around one fixed four-point track and checks what GpxParser reads from it and
 * what ActivityNameInjector writes back. gpx splices optional metadata and track-name elements
 * into the same skeleton, so each test varies only the naming. Robolectric supplies the Android
 * XML classes the parser and writer use.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.TimeZone;

import net.telmetra.dreeve.upload.data.model.ActivityData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reading GPX files with GpxParser and writing their name with ActivityNameInjector. */
@RunWith(RobolectricTestRunner.class)
public class GpxFilesTest {
    // Four points 0.001 degrees of latitude apart, elevations 100, 103, 101, 104, over 600 s.
    static final String POINTS = "<trkseg>"
            + "<trkpt lat=\"47.000\" lon=\"8\"><ele>100</ele><time>2024-05-01T07:30:00Z</time></trkpt>"
            + "<trkpt lat=\"47.001\" lon=\"8\"><ele>103</ele><time>2024-05-01T07:32:00Z</time></trkpt>"
            + "<trkpt lat=\"47.002\" lon=\"8\"><ele>101</ele><time>2024-05-01T07:35:00Z</time></trkpt>"
            + "<trkpt lat=\"47.003\" lon=\"8\"><ele>104</ele><time>2024-05-01T07:40:00.000Z</time></trkpt>"
            + "</trkseg>";

    static String gpx(String metadata, String trkName) {
        return "<?xml version=\"1.0\"?><gpx xmlns=\"http://www.topografix.com/GPX/1/1\" version=\"1.1\">"
                + metadata + "<trk>" + trkName + POINTS + "</trk></gpx>";
    }

    static ActivityData parse(byte[] gpx) throws Exception {
        return GpxParser.parse(new ByteArrayInputStream(gpx), "a.gpx");
    }

    @Test
    public void readsTrack() throws Exception {
        // The trimmed metadata name is used as the title over the track name. The sport Run can
        // only come from the track name "Trail Run" here.
        ActivityData a = parse(gpx("<metadata><name> Lunch loop </name></metadata>", "<name>Trail Run</name>").getBytes());
        assertEquals("Lunch loop", a.getTitle());
        assertEquals("Lunch loop", a.getOriginalTitle());
        assertEquals("Run", a.getSportType().getKey());
        // Each 0.001-degree step of latitude is about 111.195 m, so three steps give the distance
        // within 0.1 m.
        assertEquals(3 * 111.195, a.getDistanceMeters(), 0.1);
        // Only rises count: +3, then -2 is ignored, then +3, giving 6.
        assertEquals(6.0, a.getElevationGainMeters(), 1e-9);
        // The duration runs from the first to the last point, 10 minutes; the last time carries
        // milliseconds.
        assertEquals(600L, a.getDurationSeconds());
        assertEquals(new Date(1714548600_000L), a.getStartDate());
        assertEquals(ActivityData.FileFormat.GPX, a.getFileFormat());

        // A point without coordinates is left out of the distance, and the next one is measured
        // from the point before it.
        String gap = gpx("", "").replace("<trkpt lat=\"47.002\"", "<trkpt><ele>103</ele></trkpt><trkpt lat=\"47.002\"");
        assertEquals(3 * 111.195, parse(gap.getBytes()).getDistanceMeters(), 0.1);
    }

    @Test
    public void buildsTitleWithoutName() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            ActivityData a = parse(gpx("", "").getBytes());
            // With no name and no sport hint, the title is built from the start time, which is
            // morning under UTC, and the default sport Ride.
            assertEquals("Morning ride", a.getTitle());
            assertNull(a.getOriginalTitle());
            assertEquals("Ride", a.getSportType().getKey());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void writesNameIntoGpx() throws Exception {
        byte[] named = gpx("<metadata><name>Old</name></metadata>", "<name>Old</name>").getBytes();
        ActivityData a = parse(named);
        // Both the metadata name and the track name are replaced, as the count of two below shows,
        // and the old name disappears entirely.
        String out = new String(ActivityNameInjector.writeActivityName(a, named, "Neu"), StandardCharsets.UTF_8);
        assertFalse(out.contains("Old"));
        assertEquals("Neu", parse(out.getBytes(StandardCharsets.UTF_8)).getTitle());
        // A split limit of -1 keeps trailing empty pieces, so the piece count minus one equals the
        // number of occurrences.
        assertEquals(2, out.split("<name>Neu</name>", -1).length - 1);

        byte[] unnamed = gpx("", "").getBytes();
        // The target file has no name at all, so the injector has to add one, which then parses as
        // the original title.
        byte[] written = ActivityNameInjector.writeActivityName(a, unnamed, "Neu");
        assertEquals("Neu", parse(written).getOriginalTitle());
    }
}
