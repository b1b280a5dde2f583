package net.telmetra.dreeve.upload.data.model;

import unnamed.CommonHelpers;
import unnamed.EnumEntryList;

/**
 * The display name is the user-facing label, and MIND_BODY's differs from its constant name.
 * getEntries follows declaration order.
 */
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

    private static final EnumEntryList $ENTRIES = CommonHelpers.entriesOf(values());
    private final String displayName;

    SportCategory(String displayName) {
        this.displayName = displayName;
    }

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    public final String getDisplayName() {
        return this.displayName;
    }
}
