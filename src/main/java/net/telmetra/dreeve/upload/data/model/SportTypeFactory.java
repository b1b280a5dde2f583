package net.telmetra.dreeve.upload.data.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Single shared instance serving every query from the one fixed list built in the static
 * initializer.
 */
public final class SportTypeFactory {
    public static final int $stable = 0;
    public static final SportTypeFactory INSTANCE = new SportTypeFactory();
    private static final List<SportType> all;

    private SportTypeFactory() {
    }

    /**
     * Returns the shared list itself, not a copy.
     */
    public final List<SportType> getAll() {
        return all;
    }

    /**
     * Builds a new list on each call, kept in the order of all. With the current data it holds 5
     * types: Ride, Run, Walk, Hike and Swim.
     */
    public final List<SportType> getPopular() {
        ArrayList popularTypes = new ArrayList();
        for (Object element : all) {
            if (((SportType) element).isPopular()) {
                popularTypes.add(element);
            }
        }
        return popularTypes;
    }

    /**
     * Linear scan that returns the first type whose key matches, or null when none does. Keys must
     * stay unique, or later duplicates are never found.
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
            if (Intrinsics.areEqual(((SportType) obj).getKey(), str)) {
                break;
            }
        }
        return (SportType) obj;
    }

    /**
     * Builds a new map on each call. Categories appear in order of their first type in all, not in
     * enum order: CYCLE, RUN, WALK, WATER, WINTER, FITNESS, MIND_BODY, OUTDOOR, TEAM, RACQUET.
     * Types inside each group keep list order.
     */
    public final Map<SportCategory, List<SportType>> getByCategory() {
        Iterable source = all;
        LinkedHashMap grouped = new LinkedHashMap();
        for (Object element : source) {
            SportCategory category = ((SportType) element).getCategory();
            Object bucket = grouped.get(category);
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
        // The local numbering does not follow enum order: sportCategory5 is WINTER and
        // sportCategory6 is FITNESS.
        SportCategory sportCategory = SportCategory.CYCLE;
        SportCategory sportCategory2 = SportCategory.RUN;
        SportCategory sportCategory3 = SportCategory.WATER;
        SportCategory sportCategory4 = SportCategory.WALK;
        SportCategory sportCategory5 = SportCategory.WINTER;
        SportCategory sportCategory6 = SportCategory.FITNESS;
        SportCategory sportCategory7 = SportCategory.MIND_BODY;
        SportCategory sportCategory8 = SportCategory.OUTDOOR;
        SportCategory sportCategory9 = SportCategory.RACQUET;
        // 57 types whose order drives every query above. Grouping follows the category argument
        // alone: VirtualRow is FITNESS, Skateboard and InlineSkate are WINTER, Handcycle is CYCLE
        // and Wheelchair is WALK.
        all = CollectionsKt.listOf(new SportType("Ride", "Road Ride", "🚴", sportCategory, true), new SportType("GravelRide", "Gravel Ride", "🚴", sportCategory, false), new SportType("MountainBikeRide", "MTB Ride", "🚵", sportCategory, false), new SportType("Run", "Run", "🏃", sportCategory2, true), new SportType("EBikeRide", "E-Bike Ride", "🚲", sportCategory, false), new SportType("Walk", "Walk", "🚶", sportCategory4, true), new SportType("Hike", "Hike", "🥾", sportCategory4, true), new SportType("Swim", "Swim", "🏊", sportCategory3, true), new SportType("EMountainBikeRide", "E-MTB Ride", "🚵", sportCategory, false), new SportType("VirtualRide", "Virtual Ride", "🖥️", sportCategory, false), new SportType("Velomobile", "Velomobile", "🚲", sportCategory, false), new SportType("TrailRun", "Trail Run", "🏃", sportCategory2, false), new SportType("VirtualRun", "Virtual Run", "🖥️", sportCategory2, false), new SportType("Canoeing", "Canoeing", "🛶", sportCategory3, false), new SportType("Kayaking", "Kayaking", "🛶", sportCategory3, false), new SportType("Kitesurf", "Kitesurf", "🪁", sportCategory3, false), new SportType("Rowing", "Rowing", "🚣", sportCategory3, false), new SportType("StandUpPaddling", "Stand Up Paddling", "🏄", sportCategory3, false), new SportType("Surfing", "Surfing", "🏄", sportCategory3, false), new SportType("OpenWaterSwim", "Open Water Swim", "🌊", sportCategory3, false), new SportType("Windsurf", "Windsurf", "🏄", sportCategory3, false), new SportType("BackcountrySki", "Backcountry Ski", "⛷️", sportCategory5, false), new SportType("AlpineSki", "Alpine Ski", "⛷️", sportCategory5, false), new SportType("NordicSki", "Nordic Ski", "⛷️", sportCategory5, false), new SportType("IceSkate", "Ice Skate", "⛸️", sportCategory5, false), new SportType("Snowboard", "Snowboard", "🏂", sportCategory5, false), new SportType("Snowshoe", "Snowshoe", "🥾", sportCategory5, false), new SportType("Skateboard", "Skateboard", "🛹", sportCategory5, false), new SportType("InlineSkate", "Inline Skate", "🛼", sportCategory5, false), new SportType("RollerSki", "Roller Ski", "⛸️", sportCategory5, false), new SportType("WeightTraining", "Weight Training", "🏋️", sportCategory6, false), new SportType("Workout", "Workout", "💪", sportCategory6, false), new SportType("Crossfit", "CrossFit", "🏋️", sportCategory6, false), new SportType("StairStepper", "Stair Stepper", "🪜", sportCategory6, false), new SportType("VirtualRow", "Virtual Row", "🚣", sportCategory6, false), new SportType("HighIntensityIntervalTraining", "HIIT", "⚡", sportCategory6, false), new SportType("Elliptical", "Elliptical", "🏃", sportCategory6, false), new SportType("Dance", "Dance", "💃", sportCategory6, false), new SportType("Pilates", "Pilates", "🧘", sportCategory7, false), new SportType("Yoga", "Yoga", "🧘", sportCategory7, false), new SportType("PhysicalTherapy", "Physical Therapy", "🩺", sportCategory7, false), new SportType("Golf", "Golf", "⛳", sportCategory8, false), new SportType("RockClimbing", "Rock Climbing", "🧗", sportCategory8, false), new SportType("Sail", "Sail", "⛵", sportCategory8, false), new SportType("Basketball", "Basketball", "🏀", SportCategory.TEAM, false), new SportType("Soccer", "Soccer", "⚽", SportCategory.TEAM, false), new SportType("Volleyball", "Volleyball", "🏐", SportCategory.TEAM, false), new SportType("Cricket", "Cricket", "🏏", SportCategory.TEAM, false), new SportType("Tennis", "Tennis", "🎾", sportCategory9, false), new SportType("Padel", "Padel", "🎾", sportCategory9, false), new SportType("TableTennis", "Table Tennis", "🏓", sportCategory9, false), new SportType("Badminton", "Badminton", "🏸", sportCategory9, false), new SportType("PickleBall", "Pickleball", "🏓", sportCategory9, false), new SportType("Squash", "Squash", "🎾", sportCategory9, false), new SportType("Racquetball", "Racquetball", "🎾", sportCategory9, false), new SportType("Handcycle", "Handcycle", "♿", sportCategory, false), new SportType("Wheelchair", "Wheelchair", "♿", sportCategory4, false));
    }
}
