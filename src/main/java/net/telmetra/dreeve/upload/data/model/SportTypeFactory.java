/*
 * Holds a fixed catalogue of sport types, built once in a static initializer and reached through a
 * single shared instance. Each type carries a string key, a category and a popular flag, which the
 * queries read. getAll hands out the catalogue as it is, getPopular filters it by the flag,
 * fromKey looks up one type by key, and getByCategory groups it into per-category lists. Every
 * query walks the list in declared order, so that order decides the order of the popular entries
 * and of the category groups.
 */
package net.telmetra.dreeve.upload.data.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SportTypeFactory {
    public static final int $stable = 0;
    /**
     * Shared instance; the private constructor below keeps any other from being created.
     */
    public static final SportTypeFactory INSTANCE = new SportTypeFactory();
    /**
     * Assigned once in the static block; every method reads it and none changes it.
     */
    private static final List<SportType> all;

    private SportTypeFactory() {
    }

    /**
     * Returns the shared list itself rather than a copy, in declared order.
     */
    public final List<SportType> getAll() {
        return all;
    }

    /**
     * Builds a new list on each call and keeps list order; with the current data it yields Ride,
     * Run, Walk, Hike and Swim, the five entries flagged true.
     */
    public final List<SportType> getPopular() {
        ArrayList<SportType> popularTypes = new ArrayList<>();
        for (SportType type : all) {
            if (type.isPopular()) {
                popularTypes.add(type);
            }
        }
        return popularTypes;
    }

    /**
     * Linear search that returns the first type whose key equals str, or null when none does; the
     * comparison is case-sensitive, so fromKey("Ride") finds Road Ride but fromKey("ride") returns
     * null.
     */
    public final SportType fromKey(String str) {
        Object obj;
        Iterator<SportType> it = all.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // Intrinsics.areEqual tolerates null, so a null str doesn't throw and simply matches
            // no key, since every key is a non-null literal.
            if (Intrinsics.areEqual(((SportType) obj).getKey(), str)) {
                break;
            }
        }
        return (SportType) obj;
    }

    /**
     * Groups into a LinkedHashMap, so categories come in the order they first occur in the list
     * rather than enum order: CYCLE, RUN, WALK, WATER, WINTER, FITNESS, MIND_BODY, OUTDOOR, TEAM,
     * RACQUET. A category with no types would be left out rather than mapped to an empty list.
     */
    public final Map<SportCategory, List<SportType>> getByCategory() {
        Iterable source = all;
        LinkedHashMap grouped = new LinkedHashMap();
        for (Object element : source) {
            SportCategory category = ((SportType) element).getCategory();
            Object bucket = grouped.get(category);
            // The first sighting of a category creates its bucket; later ones append to it, so
            // Handcycle, near the end, joins the existing CYCLE bucket after Ride and the other
            // cycle types.
            if (bucket == null) {
                ArrayList arrayList = new ArrayList();
                grouped.put(category, arrayList);
                bucket = arrayList;
            }
            ((List) bucket).add(element);
        }
        return grouped;
    }

    static {
        // Each SportType takes its key first, its category fourth and its popular flag fifth, the
        // values that getKey, getCategory and isPopular return; the keys are distinct, so
        // fromKey's first match is the only one, and list position sets the order every query
        // returns.
        all = CollectionsKt.listOf(new SportType("Ride", "Road Ride", "🚴", SportCategory.CYCLE, true), new SportType("GravelRide", "Gravel Ride", "🚴", SportCategory.CYCLE, false), new SportType("MountainBikeRide", "MTB Ride", "🚵", SportCategory.CYCLE, false), new SportType("Run", "Run", "🏃", SportCategory.RUN, true), new SportType("EBikeRide", "E-Bike Ride", "🚲", SportCategory.CYCLE, false), new SportType("Walk", "Walk", "🚶", SportCategory.WALK, true), new SportType("Hike", "Hike", "🥾", SportCategory.WALK, true), new SportType("Swim", "Swim", "🏊", SportCategory.WATER, true), new SportType("EMountainBikeRide", "E-MTB Ride", "🚵", SportCategory.CYCLE, false), new SportType("VirtualRide", "Virtual Ride", "🖥️", SportCategory.CYCLE, false), new SportType("Velomobile", "Velomobile", "🚲", SportCategory.CYCLE, false), new SportType("TrailRun", "Trail Run", "🏃", SportCategory.RUN, false), new SportType("VirtualRun", "Virtual Run", "🖥️", SportCategory.RUN, false), new SportType("Canoeing", "Canoeing", "🛶", SportCategory.WATER, false), new SportType("Kayaking", "Kayaking", "🛶", SportCategory.WATER, false), new SportType("Kitesurf", "Kitesurf", "🪁", SportCategory.WATER, false), new SportType("Rowing", "Rowing", "🚣", SportCategory.WATER, false), new SportType("StandUpPaddling", "Stand Up Paddling", "🏄", SportCategory.WATER, false), new SportType("Surfing", "Surfing", "🏄", SportCategory.WATER, false), new SportType("OpenWaterSwim", "Open Water Swim", "🌊", SportCategory.WATER, false), new SportType("Windsurf", "Windsurf", "🏄", SportCategory.WATER, false), new SportType("BackcountrySki", "Backcountry Ski", "⛷️", SportCategory.WINTER, false), new SportType("AlpineSki", "Alpine Ski", "⛷️", SportCategory.WINTER, false), new SportType("NordicSki", "Nordic Ski", "⛷️", SportCategory.WINTER, false), new SportType("IceSkate", "Ice Skate", "⛸️", SportCategory.WINTER, false), new SportType("Snowboard", "Snowboard", "🏂", SportCategory.WINTER, false), new SportType("Snowshoe", "Snowshoe", "🥾", SportCategory.WINTER, false), new SportType("Skateboard", "Skateboard", "🛹", SportCategory.WINTER, false), new SportType("InlineSkate", "Inline Skate", "🛼", SportCategory.WINTER, false), new SportType("RollerSki", "Roller Ski", "⛸️", SportCategory.WINTER, false), new SportType("WeightTraining", "Weight Training", "🏋️", SportCategory.FITNESS, false), new SportType("Workout", "Workout", "💪", SportCategory.FITNESS, false), new SportType("Crossfit", "CrossFit", "🏋️", SportCategory.FITNESS, false), new SportType("StairStepper", "Stair Stepper", "🪜", SportCategory.FITNESS, false), new SportType("VirtualRow", "Virtual Row", "🚣", SportCategory.FITNESS, false), new SportType("HighIntensityIntervalTraining", "HIIT", "⚡", SportCategory.FITNESS, false), new SportType("Elliptical", "Elliptical", "🏃", SportCategory.FITNESS, false), new SportType("Dance", "Dance", "💃", SportCategory.FITNESS, false), new SportType("Pilates", "Pilates", "🧘", SportCategory.MIND_BODY, false), new SportType("Yoga", "Yoga", "🧘", SportCategory.MIND_BODY, false), new SportType("PhysicalTherapy", "Physical Therapy", "🩺", SportCategory.MIND_BODY, false), new SportType("Golf", "Golf", "⛳", SportCategory.OUTDOOR, false), new SportType("RockClimbing", "Rock Climbing", "🧗", SportCategory.OUTDOOR, false), new SportType("Sail", "Sail", "⛵", SportCategory.OUTDOOR, false), new SportType("Basketball", "Basketball", "🏀", SportCategory.TEAM, false), new SportType("Soccer", "Soccer", "⚽", SportCategory.TEAM, false), new SportType("Volleyball", "Volleyball", "🏐", SportCategory.TEAM, false), new SportType("Cricket", "Cricket", "🏏", SportCategory.TEAM, false), new SportType("Tennis", "Tennis", "🎾", SportCategory.RACQUET, false), new SportType("Padel", "Padel", "🎾", SportCategory.RACQUET, false), new SportType("TableTennis", "Table Tennis", "🏓", SportCategory.RACQUET, false), new SportType("Badminton", "Badminton", "🏸", SportCategory.RACQUET, false), new SportType("PickleBall", "Pickleball", "🏓", SportCategory.RACQUET, false), new SportType("Squash", "Squash", "🎾", SportCategory.RACQUET, false), new SportType("Racquetball", "Racquetball", "🎾", SportCategory.RACQUET, false), new SportType("Handcycle", "Handcycle", "♿", SportCategory.CYCLE, false), new SportType("Wheelchair", "Wheelchair", "♿", SportCategory.WALK, false));
    }
}
