/*
 * Emits the edit screen into a ComposeWriter as nested groups that must balance. startScroll,
 * column and row each open a group closed by a later endGroup(true), while the sport list's
 * replace group is closed with endGroup(false). Whether the list is open is kept in the composer's
 * remembered slot, so it survives recomposition. Choosing a sport first calls onSportTypeChanged
 * and then closes the list.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.telmetra.dreeve.upload.data.model.ActivityData;
import net.telmetra.dreeve.upload.data.model.SportCategory;
import net.telmetra.dreeve.upload.data.model.SportType;

/**
 * The edit screen, scrolling: the activity card, the title with its reset, the sport with a toggle
 * that opens the sports grouped by category (choosing one closes them), the three switches, and
 * Upload and Back.
 */
public final class EditScreen {
    private EditScreen() {
    }

    public static void show(ActivityData activityData, SportType sportType, List<SportType> sportTypes, Function1 onSportTypeChanged, boolean commute, Function1 onCommuteChanged, boolean groupRide, Function1 onGroupRideChanged, String title, Function1 onTitleChanged, Function0 onResetTitle, boolean modifyFile, Function1 onModifyFileChanged, boolean uploading, Function0 onSubmit, Function0 onBack, Function1 onAction, ComposeWriter composer, int changed) {
        // On the first composition the slot is EMPTY, so a new false state is created and stored;
        // later compositions reuse that same state object.
        Object expanded = composer.rememberedValue();
        if (expanded == ComposerSlots.EMPTY) {
            expanded = StateFactory.mutableState(false);
            composer.updateRememberedValue(expanded);
        }
        // The cast holds because this slot only ever receives the state stored above.
        MutableValue<Boolean> expandedState = (MutableValue<Boolean>) expanded;
        FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
        TextStyling bodyStyle = ((TypeScale) composer.consume(TypographyLocal.LOCAL)).bodyStyle;
        // This group and the column's group stay open until the two final endGroup(true) calls;
        // the row opened below is closed right after the sport toggle.
        Boxes.startScroll(fillWidth, composer);
        Columns.column(fillWidth, 12.0F, composer);
        Cards.card(fillWidth, new UploadScreenContent(activityData, (byte) 1), composer);
        TextFields.textField(title, "Title", onTitleChanged, onAction, fillWidth, composer);
        Buttons.button("Reset title", true, onResetTitle, null, composer);
        Rows.row(fillWidth, 8.0F, composer);
        TextLabel.show(sportType.getEmoji() + " " + sportType.getDisplayName(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131070);
        // The toggle receives expandedState, the same state the list below reads.
        new UploadScreenContent(expandedState, (byte) 5).invoke(DrawerScope.INSTANCE, composer, 0);
        // Closing the row here puts the sport list under the row, inside the column.
        composer.endGroup(true);
        // Like kind 1's optional parts, the closed list leaves an empty group in its place.
        if (expandedState.getValue()) {
            // The two branches use different keys, so the composer treats an open list and a
            // closed list as different groups.
            composer.startReplaceGroup(-1266304958);
            // groupBy keeps first-seen order, so sports [a in A, b in B, c in A] give A: [a, c]
            // and then B: [b].
            Map<SportCategory, List<SportType>> byCategory = CollectionsKt.groupBy(sportTypes, SportType::getCategory);
            for (Map.Entry<SportCategory, List<SportType>> entry : byCategory.entrySet()) {
                new UploadScreenContent(entry.getKey(), (byte) 6).invoke(ListItemScope.INSTANCE, composer, 0);
                for (SportType sport : entry.getValue()) {
                    // Each button's lambda captures its own sport, so a tap reports exactly that
                    // sport.
                    Buttons.button(sport.getEmoji() + " " + sport.getDisplayName(), true, () -> {
                        onSportTypeChanged.invoke(sport);
                        expandedState.setValue(false);
                        return Unit.INSTANCE;
                    }, fillWidth, composer);
                }
            }
            // Replace groups close with false, unlike the node groups closed with true.
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1266304957);
            composer.endGroup(false);
        }
        Switches.labeledSwitch("Commute", commute, onCommuteChanged, fillWidth, composer);
        Switches.labeledSwitch("Group ride", groupRide, onGroupRideChanged, fillWidth, composer);
        Switches.labeledSwitch("Write title into file", modifyFile, onModifyFileChanged, fillWidth, composer);
        // While uploading, the button reads "Uploading…" and is disabled, so it cannot submit a
        // second time.
        Buttons.button(uploading ? "Uploading…" : "Upload", !uploading, onSubmit, fillWidth, composer);
        Buttons.button("Back", true, onBack, fillWidth, composer);
        // These close the column node and then the scroll node, innermost first.
        composer.endGroup(true);
        composer.endGroup(true);
    }
}
