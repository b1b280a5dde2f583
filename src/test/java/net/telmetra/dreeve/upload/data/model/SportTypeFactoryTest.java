/*
 * Pins down SportTypeFactory's fixed data: the size of the full list, the popular subset in order,
 * look-up by key with null for an unknown key, and the category map's key order and members. A
 * second test checks that the entry lists of Screen and SportCategory follow declaration order.
 */
package net.telmetra.dreeve.upload.data.model;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The fixed sport list and its queries, and the enum entry lists. */
public class SportTypeFactoryTest {
    /**
     * Maps sport types to their keys in list order, so lists can be compared as plain strings.
     */
    static List<String> keys(List<SportType> types) {
        List<String> keys = new ArrayList<>();
        for (SportType type : types) keys.add(type.getKey());
        return keys;
    }

    @Test
    public void answersQueries() {
        SportTypeFactory f = SportTypeFactory.INSTANCE;
        assertEquals(57, f.getAll().size());
        assertEquals(Arrays.asList("Ride", "Run", "Walk", "Hike", "Swim"), keys(f.getPopular()));
        assertEquals("Alpine Ski", f.fromKey("AlpineSki").getDisplayName());
        assertNull(f.fromKey("Nope"));
        SportCategory[] order = {SportCategory.CYCLE, SportCategory.RUN, SportCategory.WALK, SportCategory.WATER,
                SportCategory.WINTER, SportCategory.FITNESS, SportCategory.MIND_BODY, SportCategory.OUTDOOR,
                SportCategory.TEAM, SportCategory.RACQUET};
        // Copying the key set into a list makes the assertion depend on the map's iteration order,
        // not just on which keys are present.
        assertEquals(Arrays.asList(order), new ArrayList<>(f.getByCategory().keySet()));
        assertEquals(Arrays.asList("Ride", "GravelRide", "MountainBikeRide", "EBikeRide", "EMountainBikeRide",
                "VirtualRide", "Velomobile", "Handcycle"), keys(f.getByCategory().get(SportCategory.CYCLE)));
    }

    @Test
    public void entriesFollowDeclarationOrder() {
        assertEquals(Arrays.asList(Screen.PICK_FILE, Screen.EDIT, Screen.RESULT), Screen.getEntries());
        assertEquals(Arrays.asList(SportCategory.values()), SportCategory.getEntries());
        assertEquals("Mind & Body", SportCategory.getEntries().get(9).getDisplayName());
    }
}
