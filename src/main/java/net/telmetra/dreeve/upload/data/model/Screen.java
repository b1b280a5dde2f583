package net.telmetra.dreeve.upload.data.model;

import unnamed.CommonHelpers;
import unnamed.EnumEntryList;

/**
 * The three screens; getEntries lists them in declaration order.
 */
public enum Screen {
    PICK_FILE,
    EDIT,
    RESULT;

    private static final EnumEntryList $ENTRIES = CommonHelpers.entriesOf(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
