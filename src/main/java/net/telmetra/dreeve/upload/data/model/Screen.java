/*
 * Enumerates the three screens, pick file, edit and result, with their entries exposed in declared
 * order.
 */
package net.telmetra.dreeve.upload.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Screen {
    PICK_FILE,
    EDIT,
    RESULT;

    private static final EnumEntries<Screen> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Screen> getEntries() {
        return $ENTRIES;
    }
}
