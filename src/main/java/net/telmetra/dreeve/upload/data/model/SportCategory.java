/*
 * Defines the ten categories that sport types are grouped under, each with a readable label.
 */
package net.telmetra.dreeve.upload.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SportCategory {
    CYCLE("Cycle"),
    RUN("Run"),
    WATER("Water"),
    WALK("Walk"),
    FITNESS("Fitness"),
    WINTER("Winter"),
    TEAM("Team"),
    OUTDOOR("Outdoor"),
    RACQUET("Racquet"),
    MIND_BODY("Mind & Body");

    private static final EnumEntries<SportCategory> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Label returned by getDisplayName; it can differ from the constant name, as MIND_BODY gives
     * "Mind & Body".
     */
    private final String displayName;

    SportCategory(String displayName) {
        this.displayName = displayName;
    }

    public static EnumEntries<SportCategory> getEntries() {
        return $ENTRIES;
    }

    public final String getDisplayName() {
        return this.displayName;
    }
}
