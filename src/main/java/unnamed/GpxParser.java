/*
 * Parses a GPX stream in one pass into an ActivityData summary with a name, sport type, distance,
 * elapsed seconds, ascent and start time. Start tags capture a point's lat/lon attributes, its
 * elevation, times and names. Each point's end tag folds those values into running distance and
 * ascent totals and then resets the per-point elevation. The sport defaults to Ride and is
 * replaced by the first keyword match in a name inside a trk or rte. When the file has no usable
 * name, one is built from the start hour and the sport.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.text.StringsKt;

import net.telmetra.dreeve.upload.data.model.ActivityData;
import net.telmetra.dreeve.upload.data.model.SportCategory;
import net.telmetra.dreeve.upload.data.model.SportType;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public abstract class GpxParser {
    /**
     * Parser and I/O exceptions propagate to the caller, but malformed times, coordinates and
     * elevations never fail the parse; they only reduce what is counted.
     */
    public static ActivityData parse(InputStream stream, String fileName) throws IOException, XmlPullParserException {
        // This is the result when no track or route name contains a recognised keyword.
        SportType sportType = new SportType("Ride", "Ride", "\ud83d\udeb4", SportCategory.CYCLE, true);
        String activityName = "";
        Date startTime = null;
        Date endTime = null;
        double distanceMeters = 0.0;
        double ascent = 0.0;
        // These describe the previous point that had coordinates; lastEle stays 0.0 until some
        // point reports a positive elevation.
        double lastLat = 0.0;
        double lastLon = 0.0;
        double lastEle = 0.0;
        boolean hasName = false;
        boolean inTrack = false;
        boolean detectedSport = false;
        boolean hasLastPoint = false;
        // This stays null until an ele element is read for the current point, and it is cleared at
        // every point end.
        Double parsedEle = null;

        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        // With namespaces on, getName returns the local name, so prefixed GPX tags still match the
        // cases below.
        factory.setNamespaceAware(true);
        XmlPullParser newPullParser = factory.newPullParser();
        newPullParser.setInput(stream, null);
        int eventType = newPullParser.getEventType();
        // These are the current point's coordinates; a missing or unparsable attribute becomes
        // 0.0, and 0.0 in either one means the point has no position.
        double lat = 0.0;
        double lon = 0.0;
        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType != XmlPullParser.START_TAG) {
                if (eventType == XmlPullParser.END_TAG) {
                    String endName = newPullParser.getName();
                    // Lowercasing makes tag matching case-insensitive.
                    String endTag = endName.toLowerCase(Locale.ROOT);
                    switch (endTag) {
                        case "rte":
                        case "trk":
                            inTrack = false;
                            break;
                        case "rtept":
                        case "trkpt":
                            // A segment is added only between two points that both have nonzero
                            // coordinates.
                            if (hasLastPoint && lat != 0.0 && lon != 0.0) {
                                double dLat = Math.toRadians(lat - lastLat);
                                double dLon = Math.toRadians(lon - lastLon);
                                // haversine distance on a sphere with the earth's mean radius
                                double haversine = Math.sin(dLon / 2) * (Math.sin(dLon / 2) *
                                        (Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lastLat)))) +
                                        Math.sin(dLat / 2) * Math.sin(dLat / 2);
                                // For example, two points 0.001 degrees of latitude apart give
                                // haversine of about 7.6e-11, an angle of about 1.75e-5 radians,
                                // and about 111 m.
                                distanceMeters += Math.atan2(Math.sqrt(haversine), Math.sqrt(1 - haversine)) * 2 * 6371000.0;
                                // Only rises count, and only within a counted segment whose
                                // current point has an elevation. For example, elevations 100,
                                // 105, 103, 110 add 5 + 7 = 12.
                                if (lastEle > 0.0 && parsedEle != null) {
                                    double climb = parsedEle.doubleValue() - lastEle;
                                    if (climb > 0.0) {
                                        ascent += climb;
                                    }
                                }
                            }
                            // This keeps the last positive elevation, so a point with no elevation
                            // or 0.0 does not break the climb comparison for the next point.
                            if (parsedEle != null && parsedEle.doubleValue() > 0.0) {
                                lastEle = parsedEle.doubleValue();
                            }
                            // A point without coordinates does not start the next segment.
                            if (lat != 0.0 && lon != 0.0) {
                                lastLat = lat;
                                lastLon = lon;
                                hasLastPoint = true;
                            }
                            // Clearing this stops one point's elevation from being reused by the
                            // next point.
                            parsedEle = null;
                            break;
                        default:
                            break;
                    }
                }
            } else {
                String name = newPullParser.getName();
                String startTag = name.toLowerCase(Locale.ROOT);
                switch (startTag) {
                    case "rte":
                    case "trk":
                        inTrack = true;
                        break;
                    case "name":
                        // This advances onto the element's text; the loop's own next() then moves
                        // on to the end tag, which falls through to the default case.
                        if (newPullParser.next() == XmlPullParser.TEXT) {
                            String trimmedName = StringsKt.trim(newPullParser.getText()).toString();
                            if (trimmedName.length() > 0) {
                                // The first non-empty name anywhere, including a metadata name
                                // outside any track, becomes the activity name.
                                if (!hasName) {
                                    activityName = trimmedName;
                                    hasName = true;
                                }
                                // Sport is inferred only from names inside trk or rte, and only
                                // until one matches.
                                if (inTrack) {
                                    if (!detectedSport) {
                                        String lowerName = trimmedName.toLowerCase(Locale.ROOT);
                                        SportType nameType;
                                        // Matching is by substring and runs in this order, so
                                        // "evening run in snow" becomes Run because run is tested
                                        // before snow.
                                        if (StringsKt.contains(lowerName, "bike", false) || StringsKt.contains(lowerName, "cycling", false) || StringsKt.contains(lowerName, "cycle", false) || StringsKt.contains(lowerName, "mtb", false) || StringsKt.contains(lowerName, "gravel", false) || StringsKt.contains(lowerName, "ebike", false)) {
                                            nameType = new SportType("Ride", "Ride", "\ud83d\udeb4", SportCategory.CYCLE, true);
                                        } else if (StringsKt.contains(lowerName, "run", false) || StringsKt.contains(lowerName, "jog", false)) {
                                            nameType = new SportType("Run", "Run", "\ud83c\udfc3", SportCategory.RUN, true);
                                        } else if (StringsKt.contains(lowerName, "walk", false) || StringsKt.contains(lowerName, "hike", false)) {
                                            nameType = new SportType("Hike", "Hike", "\ud83e\udd7e", SportCategory.WALK, true);
                                        } else if (StringsKt.contains(lowerName, "swim", false) || StringsKt.contains(lowerName, "pool", false)) {
                                            nameType = new SportType("Swim", "Swim", "\ud83c\udfca", SportCategory.WATER, true);
                                        } else if (StringsKt.contains(lowerName, "row", false) || StringsKt.contains(lowerName, "kayak", false) || StringsKt.contains(lowerName, "canoe", false)) {
                                            nameType = new SportType("Rowing", "Rowing", "\ud83d\udea3", SportCategory.WATER, false);
                                        } else if (StringsKt.contains(lowerName, "ski", false) || StringsKt.contains(lowerName, "snowboard", false) || StringsKt.contains(lowerName, "snow", false)) {
                                            nameType = new SportType("AlpineSki", "Alpine Ski", "\u26f7\ufe0f", SportCategory.WINTER, false);
                                        } else if (StringsKt.contains(lowerName, "surf", false) || StringsKt.contains(lowerName, "kite", false)) {
                                            nameType = new SportType("Surfing", "Surfing", "\ud83c\udfc4", SportCategory.WATER, false);
                                        } else if (StringsKt.contains(lowerName, "golf", false)) {
                                            nameType = new SportType("Golf", "Golf", "\u26f3", SportCategory.OUTDOOR, false);
                                        } else if (StringsKt.contains(lowerName, "yoga", false) || StringsKt.contains(lowerName, "pilates", false)) {
                                            nameType = new SportType("Yoga", "Yoga", "\ud83e\uddd8", SportCategory.MIND_BODY, false);
                                        } else {
                                            // With no keyword, nameType is null, so the default
                                            // stays and a later track name may still set the
                                            // sport.
                                            nameType = (StringsKt.contains(lowerName, "weight", false) || StringsKt.contains(lowerName, "lifting", false) || StringsKt.contains(lowerName, "gym", false)) ? new SportType("WeightTraining", "Weight Training", "\ud83c\udfcb\ufe0f", SportCategory.FITNESS, false) : null;
                                        }
                                        if (nameType != null) {
                                            sportType = nameType;
                                            detectedSport = true;
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    case "time":
                        if (newPullParser.next() == XmlPullParser.TEXT) {
                            String timeText = StringsKt.trim(newPullParser.getText()).toString();
                            boolean hasText = timeText.length() > 0;
                            Date date = null;
                            if (hasText) {
                                try {
                                    // The Z pattern letter expects a numeric offset such as +0000,
                                    // so every Z in the text is replaced before parsing.
                                    timeText = timeText.replace("Z", "+0000");
                                    // The ParsePosition overload returns null instead of throwing,
                                    // which lets the next pattern be tried: first with
                                    // milliseconds, then without, and last with no zone, read in
                                    // the default time zone.
                                    date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ROOT).parse(timeText, new ParsePosition(0));
                                    if (date == null) {
                                        date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ROOT).parse(timeText, new ParsePosition(0));
                                        if (date == null) {
                                            date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).parse(timeText, new ParsePosition(0));
                                        }
                                    }
                                } catch (Exception ignored) {
                                }
                                // Times are taken in document order: the first parsed one is the
                                // start, and every later parsed one overwrites the end.
                                if (startTime == null) {
                                    startTime = date;
                                }
                                if (date != null) {
                                    endTime = date;
                                }
                            }
                        }
                        break;
                    case "rtept":
                    case "trkpt":
                        // Attributes are read without a namespace; a null parse result becomes
                        // 0.0, which the end-tag handling treats as no position.
                        Double latValue = NumberParsing.toDoubleOrNull(newPullParser.getAttributeValue(null, "lat"));
                        lat = latValue != null ? latValue.doubleValue() : 0.0;
                        Double lonValue = NumberParsing.toDoubleOrNull(newPullParser.getAttributeValue(null, "lon"));
                        lon = lonValue != null ? lonValue.doubleValue() : 0.0;
                        break;
                    case "ele":
                        if (newPullParser.next() == XmlPullParser.TEXT) {
                            Double eleValue = NumberParsing.toDoubleOrNull(newPullParser.getText());
                            // Unparsable text is stored as 0.0, which is never kept as lastEle and
                            // yields a negative climb, so it adds no ascent.
                            parsedEle = Double.valueOf(eleValue != null ? eleValue.doubleValue() : 0.0);
                        }
                        break;
                    default:
                        break;
                }
            }
            eventType = newPullParser.next();
        }
        // Elapsed time runs from the first parsed time to the last parsed time, truncated to whole
        // seconds; for example, 3,725,500 ms gives 3725. It is 0 when either time is missing.
        long seconds = (startTime == null || endTime == null) ? 0L : (endTime.getTime() - startTime.getTime()) / 1000L;
        // This is null when the file had no name, so the caller can tell a generated name from a
        // real one.
        String originalName = hasName ? activityName : null;
        if (activityName.length() == 0) {
            // With no start time, noon is used, which gives "Afternoon".
            int hourOfDay = 12;
            if (startTime != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(startTime);
                // Read in the default time zone.
                hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
            }
            // Hours 5–11 give Morning, 12–17 Afternoon, 18–21 Evening and all others Night; for
            // example, hour 19 with the default sport yields "Evening ride".
            String partOfDay = (5 <= hourOfDay && hourOfDay < 12) ? "Morning" : (12 <= hourOfDay && hourOfDay < 18) ? "Afternoon" : (18 <= hourOfDay && hourOfDay < 22) ? "Evening" : "Night";
            String sportName = sportType.getDisplayName().toLowerCase(Locale.ROOT);
            activityName = partOfDay + " " + sportName;
        }
        // The start time is passed but the end time is not; the slot after startTime receives
        // null.
        return new ActivityData(activityName, originalName, sportType, distanceMeters, seconds, ascent, startTime, null, ActivityData.FileFormat.GPX, fileName);
    }
}
