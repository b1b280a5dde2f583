/*
 * Implements a three-argument function whose behaviour is chosen by a byte kind fixed at
 * construction and applied to one captured object. Kinds 0, 1, 5 and 6 emit UI through a
 * ComposeWriter: kind 0 lays out the upload screen and fills it with file-picking, edit or result
 * content according to the view model's current screen, kind 1 draws an activity summary card,
 * kind 5 an icon button and kind 6 a capitalised header. Kinds 2, 7 and 8 cancel, unlock or
 * dispose when called back, kind 3 applies a text selection, kind 4 records a measured size, kind
 * 9 measures one child, and any other kind wraps a modifier. The two sides of each condition in
 * the UI branches open groups with different keys so they are told apart.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import net.telmetra.dreeve.upload.data.model.ActivityData;
import net.telmetra.dreeve.upload.data.model.Screen;
import net.telmetra.dreeve.upload.data.model.SportCategory;
import net.telmetra.dreeve.upload.data.model.SportType;
import net.telmetra.dreeve.upload.data.model.UploadResult;

// Shared body for several lambdas; kind selects which one runs on the captured value.
public final class UploadScreenContent implements Function3 {
    /**
     * The one object each branch casts; its type must match kind, otherwise invoke fails with a
     * ClassCastException at the first cast.
     */
    public final Object captured;
    /**
     * Values 0 to 9 choose a branch in invoke; any other value runs the default branch that wraps
     * a modifier.
     */
    public final byte kind;

    /**
     * Fixes kind 7, so invoke clears the lock's owner and unlocks it whenever this function is
     * called.
     */
    public UploadScreenContent(LockState lockState, LockOwner owner) {
        this.kind = (byte) 7;
        this.captured = lockState;
    }

    /**
     * The caller must pair captured with the kind whose branch expects that type.
     */
    public UploadScreenContent(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * The three arguments and the result depend on kind, and every cast is unchecked. The
     * composable branches take a scope, a ComposeWriter and an Integer flag word and return
     * Unit. Kind 3 returns a Boolean, kind 9 returns the layout result, and the default
     * returns a modifier.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // These locals serve every branch: the modifier base starts a chain, the marker is what
        // rememberedValue returns for a slot never written, and Unit is the shared result.
        EmptyModifier modifierBase = EmptyModifier.INSTANCE;
        Marker empty = ComposerSlots.EMPTY;
        Unit unit = Unit.INSTANCE;
        // Only kind 3 reads or clears this flag.
        boolean handled = true;
        switch (kind) {
            case 0: {
                UploadViewModel viewModel = (UploadViewModel) captured;
                BoxLayoutScope boxScope = (BoxLayoutScope) arg1;
                ComposeWriter composer = (ComposeWriter) arg2;
                int changed = (Integer) arg3;
                // When neither bit 2 nor bit 4 is set the caller gave no verdict on boxScope, so
                // the composer is asked: 4 marks it changed, 2 unchanged.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(boxScope) ? 4 : 2;
                }
                // The second argument is false only when bits 16 and 2 are set and bit 1 is clear.
                // Example: changed 16 with an unchanged scope becomes 18, and 18 & 0x13 is 18, so
                // the group may be skipped; with a changed scope it becomes 20, masks to 16 and
                // the body runs.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // Fills the box, aligned through the box scope, with padding 16; children
                    // stack in a column centred horizontally with 16 between them.
                    UiModifier padded = UiHelpers.padding(UiHelpers.alignInScope(SizeModifiers.FILL_MAX_SIZE, boxScope), 16.0F);
                    HorizontalAlign center = LayoutConstants.CENTER_HORIZONTAL;
                    ColumnPolicy policy = Columns.columnPolicy(new SpacedArrangement(16.0F, new ArrangementAlign((byte) 1)), center, composer, 54);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues locals = composer.currentLocals();
                    UiModifier materialized = UiHelpers.materialize(composer, padded);
                    // A new layout node is created while the composer is inserting and the
                    // existing one is reused otherwise; the set calls then push policy, locals,
                    // key hash and modifier onto that node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(LayoutConstants.SET_POLICY, composer, policy);
                    NodeUpdater.set(LayoutConstants.SET_LOCALS, composer, locals);
                    NodeUpdater.set(LayoutConstants.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
                    NodeUpdater.updateKeyHash(composer);
                    NodeUpdater.set(LayoutConstants.SET_MODIFIER, composer, materialized);
                    // The screen state decides which of three contents fills the column, each
                    // under its own replace group key so a screen change does not reuse the
                    // previous screen's group.
                    Screen screen = (Screen) viewModel.screen.getValue();
                    switch (screen) {
                        case PICK_FILE: {
                            composer.startReplaceGroup(-314319923);
                            boolean changedModel = composer.changedInstance(viewModel);
                            // The callback is rebuilt only when the view model instance changed or
                            // the slot was never written, so passes with the same model hand
                            // pickFileContent the same function object.
                            Object onFileSelected = composer.rememberedValue();
                            if (changedModel || onFileSelected == empty) {
                                FunctionRef2 reference = new FunctionRef2(2, viewModel, UploadViewModel.class, "onFileSelected", "onFileSelected(Landroid/content/Context;Landroid/net/Uri;)V", 0, (byte) 0);
                                composer.updateRememberedValue(reference);
                                onFileSelected = reference;
                            }
                            UiHelpers.pickFileContent((Function2) onFileSelected, composer, 0);
                            composer.endGroup(false);
                            break;
                        }
                        case EDIT: {
                            composer.startReplaceGroup(-314101559);
                            // Reads each field the edit form shows and pairs it with a remembered
                            // callback bound to the matching view model method, each following the
                            // same rebuild rule as the file-picking branch.
                            ActivityData activityData = (ActivityData) viewModel.activityData.getValue();
                            SportType sportType = (SportType) viewModel.sportType.getValue();
                            List<SportType> sportTypes = (List) viewModel.sportTypes.getValue();
                            boolean changedModel = composer.changedInstance(viewModel);
                            Object onSportTypeChanged = composer.rememberedValue();
                            if (changedModel || onSportTypeChanged == empty) {
                                onSportTypeChanged = new FunctionRef1(1, viewModel, UploadViewModel.class, "onSportTypeChanged", "onSportTypeChanged(Lnet/telmetra/dreeve/upload/data/model/SportType;)V", 0, (byte) 1);
                                composer.updateRememberedValue(onSportTypeChanged);
                            }
                            Function1 sportTypeCallback = (Function1) onSportTypeChanged;
                            boolean commute = (Boolean) viewModel.commute.getValue();
                            boolean changedModel2 = composer.changedInstance(viewModel);
                            Object onCommuteChanged = composer.rememberedValue();
                            if (changedModel2 || onCommuteChanged == empty) {
                                onCommuteChanged = new FunctionRef1(1, viewModel, UploadViewModel.class, "onCommuteChanged", "onCommuteChanged(Z)V", 0, (byte) 2);
                                composer.updateRememberedValue(onCommuteChanged);
                            }
                            Function1 commuteCallback = (Function1) onCommuteChanged;
                            boolean groupRide = (Boolean) viewModel.groupRide.getValue();
                            boolean changedModel3 = composer.changedInstance(viewModel);
                            Object onGroupRideChanged = composer.rememberedValue();
                            if (changedModel3 || onGroupRideChanged == empty) {
                                onGroupRideChanged = new FunctionRef1(1, viewModel, UploadViewModel.class, "onGroupRideChanged", "onGroupRideChanged(Z)V", 0, (byte) 3);
                                composer.updateRememberedValue(onGroupRideChanged);
                            }
                            Function1 groupRideCallback = (Function1) onGroupRideChanged;
                            String title = (String) viewModel.title.getValue();
                            boolean changedModel4 = composer.changedInstance(viewModel);
                            Object onTitleChanged = composer.rememberedValue();
                            if (changedModel4 || onTitleChanged == empty) {
                                onTitleChanged = new FunctionRef1(1, viewModel, UploadViewModel.class, "onTitleChanged", "onTitleChanged(Ljava/lang/String;)V", 0, (byte) 4);
                                composer.updateRememberedValue(onTitleChanged);
                            }
                            Function1 titleCallback = (Function1) onTitleChanged;
                            boolean changedModel5 = composer.changedInstance(viewModel);
                            Object onResetTitle = composer.rememberedValue();
                            if (changedModel5 || onResetTitle == empty) {
                                onResetTitle = new FunctionRef0(0, viewModel, UploadViewModel.class, "onResetTitle", "onResetTitle()V", 0, (byte) 2);
                                composer.updateRememberedValue(onResetTitle);
                            }
                            Function0 resetTitleCallback = (Function0) onResetTitle;
                            boolean modifyFile = (Boolean) viewModel.modifyFile.getValue();
                            boolean changedModel6 = composer.changedInstance(viewModel);
                            Object onModifyFileChanged = composer.rememberedValue();
                            if (changedModel6 || onModifyFileChanged == empty) {
                                onModifyFileChanged = new FunctionRef1(1, viewModel, UploadViewModel.class, "onModifyFileChanged", "onModifyFileChanged(Z)V", 0, (byte) 5);
                                composer.updateRememberedValue(onModifyFileChanged);
                            }
                            Function1 modifyFileCallback = (Function1) onModifyFileChanged;
                            boolean uploading = (Boolean) viewModel.uploading.getValue();
                            boolean changedModel7 = composer.changedInstance(viewModel);
                            Object onSubmit = composer.rememberedValue();
                            if (changedModel7 || onSubmit == empty) {
                                // Submission goes through UploadActions kind 0 rather than a
                                // method reference.
                                onSubmit = new UploadActions(viewModel, (byte) 0);
                                composer.updateRememberedValue(onSubmit);
                            }
                            Function0 submitCallback = (Function0) onSubmit;
                            boolean changedModel8 = composer.changedInstance(viewModel);
                            Object goToPreviousScreen = composer.rememberedValue();
                            if (changedModel8 || goToPreviousScreen == empty) {
                                goToPreviousScreen = new FunctionRef0(0, viewModel, UploadViewModel.class, "goToPreviousScreen", "goToPreviousScreen()V", 0, (byte) 3);
                                composer.updateRememberedValue(goToPreviousScreen);
                            }
                            Function0 backCallback = (Function0) goToPreviousScreen;
                            boolean changedModel9 = composer.changedInstance(viewModel);
                            Object onAction = composer.rememberedValue();
                            if (changedModel9 || onAction == empty) {
                                // ModelCallback kind 18 is passed to EditScreen as its last
                                // callback.
                                onAction = new ModelCallback(viewModel, (byte) 18);
                                composer.updateRememberedValue(onAction);
                            }
                            // The final flag word packs ActivityData.$stable in the low bits and
                            // SportType.$stable shifted left by 3.
                            EditScreen.show(activityData, sportType, sportTypes, sportTypeCallback, commute, commuteCallback, groupRide, groupRideCallback, title, titleCallback, resetTitleCallback, modifyFile, modifyFileCallback, uploading, submitCallback, backCallback, (Function1) onAction, composer, ActivityData.$stable | (SportType.$stable << 3));
                            composer.endGroup(false);
                            break;
                        }
                        case RESULT: {
                            composer.startReplaceGroup(-312648341);
                            // The result screen gets the upload result and two remembered
                            // UploadActions, kinds 1 and 2, as its callbacks.
                            UploadResult uploadResult = (UploadResult) viewModel.result.getValue();
                            boolean changedModel = composer.changedInstance(viewModel);
                            Object primaryAction = composer.rememberedValue();
                            if (changedModel || primaryAction == empty) {
                                primaryAction = new UploadActions(viewModel, (byte) 1);
                                composer.updateRememberedValue(primaryAction);
                            }
                            Function0 primaryCallback = (Function0) primaryAction;
                            boolean changedModel2 = composer.changedInstance(viewModel);
                            Object secondaryAction = composer.rememberedValue();
                            if (changedModel2 || secondaryAction == empty) {
                                secondaryAction = new UploadActions(viewModel, (byte) 2);
                                composer.updateRememberedValue(secondaryAction);
                            }
                            ResultScreen.show(uploadResult, primaryCallback, (Function0) secondaryAction, composer, UploadResult.$stable);
                            composer.endGroup(false);
                            break;
                        }
                        // A Screen value not listed above still opens and closes an empty group
                        // before it throws.
                        default:
                            composer.startReplaceGroup(1513881142);
                            composer.endGroup(false);
                            throw new NoWhenBranchMatchedException();
                    }
                    // Closes the column node opened before the switch; the default case throws
                    // before reaching it.
                    composer.endGroup(true);
                } else {
                    // Skipping leaves the previously emitted content in place.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Lays out a card column padded by 16, with 8 between children and start
                // alignment: the original file name as a title, a full-width row of stats, then
                // the start date when known.
                ActivityData activityData = (ActivityData) captured;
                ColumnLayoutScope cardScope = (ColumnLayoutScope) arg1;
                ComposeWriter composer = (ComposeWriter) arg2;
                int changed = (Integer) arg3;
                // No scope change check is made here; the second argument is false only when bit
                // 16 is set and bit 1 is clear.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    UiModifier padded = UiHelpers.padding(modifierBase, 16.0F);
                    ColumnPolicy policy = Columns.columnPolicy(new SpacedArrangement(8.0F, new ArrangementAlign((byte) 1)), LayoutConstants.START_HORIZONTAL, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues locals = composer.currentLocals();
                    UiModifier materialized = UiHelpers.materialize(composer, padded);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = LayoutConstants.SET_POLICY;
                    NodeUpdater.set(setPolicy, composer, policy);
                    NodeSetter setLocals = LayoutConstants.SET_LOCALS;
                    NodeUpdater.set(setLocals, composer, locals);
                    NodeSetter setKeyHash = LayoutConstants.SET_KEY_HASH;
                    NodeUpdater.set(setKeyHash, composer, Integer.valueOf(keyHash));
                    NodeUpdater.updateKeyHash(composer);
                    NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
                    NodeUpdater.set(setModifier, composer, materialized);
                    String originalFileName = activityData.getOriginalFileName();
                    LocalKey typographyKey = TypographyLocal.LOCAL;
                    // Text styles come from the typography local read through the composer, so
                    // they follow whatever value is provided above this content.
                    TextStyling titleStyle = ((TypeScale) composer.consume(typographyKey)).titleStyle;
                    TextLabel.show(originalFileName, null, 0L, 0L, FontWeightValue.TITLE_WEIGHT, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 1572864, 24960, 110526);
                    FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                    Marker start = Arrangements.START;
                    VerticalAlign centerVertical = LayoutConstants.CENTER_VERTICAL;
                    // This row reuses the column's setters and is closed by the first of the two
                    // final endGroup(true) calls of this branch.
                    RowPolicy rowPolicy = Rows.rowPolicy(start, centerVertical, composer, 6);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues rowLocals = composer.currentLocals();
                    UiModifier rowModifier = UiHelpers.materialize(composer, fillWidth);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocals, composer, rowLocals);
                    NodeUpdater.set(setKeyHash, composer, Integer.valueOf(rowKeyHash));
                    NodeUpdater.updateKeyHash(composer);
                    NodeUpdater.set(setModifier, composer, rowModifier);
                    // The stats row appears when at least one of distance, duration or elevation
                    // gain is positive; with none positive a spacer of size 1 takes its place.
                    if (activityData.getDistanceMeters() > 0.0d || activityData.getDurationSeconds() > 0L || activityData.getElevationGainMeters() > 0.0d) {
                        composer.startReplaceGroup(2116792556);
                        RowPolicy statsPolicy = Rows.rowPolicy(new SpacedArrangement(16.0F, new ArrangementAlign((byte) 1)), centerVertical, composer, 6);
                        int statsKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues statsLocals = composer.currentLocals();
                        UiModifier statsModifier = UiHelpers.materialize(composer, modifierBase);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, statsPolicy);
                        NodeUpdater.set(setLocals, composer, statsLocals);
                        NodeUpdater.set(setKeyHash, composer, Integer.valueOf(statsKeyHash));
                        NodeUpdater.updateKeyHash(composer);
                        NodeUpdater.set(setModifier, composer, statsModifier);
                        // Each stat opens one of two groups with different keys, an empty one when
                        // the value is not positive, so a stat that appears or vanishes changes
                        // the group key at that position.
                        if (activityData.getDistanceMeters() > 0.0d) {
                            composer.startReplaceGroup(994024761);
                            double distanceMeters = activityData.getDistanceMeters();
                            // Distances of 1000 m or more show kilometres to one decimal, so 1534
                            // gives "1.5 km"; shorter ones round to whole metres, so 999.6 gives
                            // "1000 m". Locale.US keeps the decimal point a dot.
                            TextLabel.show(distanceMeters >= 1000.0d ? String.format(Locale.US, "%.1f km", distanceMeters / 1000.0d) : String.format(Locale.US, "%.0f m", distanceMeters), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typographyKey)).bodyStyle, composer, 0, 0, 131070);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(994284231);
                            composer.endGroup(false);
                        }
                        if (activityData.getDurationSeconds() > 0L) {
                            composer.startReplaceGroup(994360088);
                            long durationSeconds = activityData.getDurationSeconds();
                            // For 3725 s: hours 1, minutes 125 / 60 = 2, seconds 5, shown as "1h
                            // 02m" with seconds dropped; 125 s shows "2m 05s" and 45 s shows
                            // "45s".
                            long secondsPerHour = 3600;
                            long hours = durationSeconds / secondsPerHour;
                            long secondsPerMinute = 60;
                            long minutes = (durationSeconds % secondsPerHour) / secondsPerMinute;
                            long seconds = durationSeconds % secondsPerMinute;
                            TextLabel.show(hours > 0 ? String.format(Locale.US, "%dh %02dm", hours, minutes) : minutes > 0 ? String.format(Locale.US, "%dm %02ds", minutes, seconds) : String.format(Locale.US, "%ds", seconds), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typographyKey)).bodyStyle, composer, 0, 0, 131070);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(994620519);
                            composer.endGroup(false);
                        }
                        if (activityData.getElevationGainMeters() > 0.0d) {
                            composer.startReplaceGroup(994701491);
                            // The cast truncates toward zero, so a gain of 12.9 m shows "+12 m".
                            TextLabel.show(String.format(Locale.US, "+%d m", (long) activityData.getElevationGainMeters()), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typographyKey)).bodyStyle, composer, 0, 0, 131070);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(994966727);
                            composer.endGroup(false);
                        }
                        // The first call closes the stats row node, the second the replace group
                        // opened for it.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(2117965937);
                        LayoutHelpers.spacer(composer, SizeModifiers.sized(1.0f));
                        composer.endGroup(false);
                    }
                    Date startDate = activityData.getStartDate();
                    if (startDate != null) {
                        composer.startReplaceGroup(2118100849);
                        Locale locale = Locale.getDefault();
                        // The date uses the default locale's month names and the default time
                        // zone, with a new formatter built on each pass.
                        String format = new SimpleDateFormat("MMM d, yyyy HH:mm", locale).format(startDate);
                        TextLabel.show(format, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typographyKey)).bodyStyle, composer, 0, 0, 131070);
                        composer.endGroup(false);
                    } else {
                        // This empty group's key differs from the date group's by one, keeping the
                        // two cases apart.
                        composer.startReplaceGroup(2118100848);
                        composer.endGroup(false);
                    }
                    // Closes the row node, then the card column node, in reverse of the order they
                    // were opened.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // Forwards the completion cause to handler.cancel and returns Unit.
                CancelHandler handler = (CancelHandler) captured;
                Throwable cause = (Throwable) arg1;
                ContextElement context = (ContextElement) arg3;
                handler.cancel(cause);
                return unit;
            }
            case 3: {
                // Returns whether the requested selection was applied.
                SelectionState selectionState = (SelectionState) captured;
                // Start and end arrive as Integers, and original tells whether they already index
                // the untransformed text.
                int start = (Integer) arg1;
                int end = (Integer) arg2;
                boolean original = (Boolean) arg3;
                // Offsets in the displayed text are mapped back to the original text before any
                // comparison or range check.
                if (!original) {
                    start = selectionState.offsetMapping.toOriginal(start);
                }
                if (!original) {
                    end = selectionState.offsetMapping.toOriginal(end);
                }
                if (selectionState.enabled) {
                    // The current selection packs its start in the high 32 bits and its end in the
                    // low 32; a request equal to it changes nothing and returns false.
                    long selection = selectionState.value.selection;
                    int rangeDefault = TextRangeSupport.DEFAULT;
                    if (start != ((int) (selection >> 32)) || end != ((int) (selection & 4294967295L))) {
                        int min = Math.min(start, end);
                        HandleState none = HandleState.None;
                        // Both offsets must lie between 0 and the text length. Example: with a
                        // 5-character text, 2..5 is accepted but 2..7 hides the selection UI and
                        // returns false without changing the value.
                        if (min >= 0 && Math.max(start, end) <= selectionState.value.text.content.length()) {
                            // Only a non-empty range given in displayed offsets starts a
                            // selection; a collapsed range or original offsets hide the selection
                            // UI instead.
                            if (!original && start != end) {
                                selectionState.manager.startSelection(true);
                            } else {
                                SelectionManager manager = selectionState.manager;
                                manager.setShowing(false);
                                manager.setHandleState(none);
                            }
                            // The new value keeps the same text, carries the requested range and
                            // passes null as its third argument.
                            selectionState.textState.onValueChange.accept(new TextFieldContent(selectionState.value.text, LayoutHelpers.textRange(start, end), null));
                        } else {
                            SelectionManager manager = selectionState.manager;
                            manager.setShowing(false);
                            manager.setHandleState(none);
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    // With selection disabled nothing changes and false is returned.
                    handled = false;
                }
                return Boolean.valueOf(handled);
            }
            case 4: {
                // Records the measured layout's size in the tracker under the STANDARD preset.
                LineHeightState lineHeightState = (LineHeightState) captured;
                MeasuredLayout layout = (MeasuredLayout) arg1;
                MeasuredLayout measured = (MeasuredLayout) arg2;
                HeightCalculator heightCalculator = (HeightCalculator) arg3;
                lineHeightState.tracker.update(measured.size, Presets.STANDARD);
                return unit;
            }
            case 5: {
                MutableValue drawerState = (MutableValue) captured;
                DrawerScope drawerScope = (DrawerScope) arg1;
                ComposeWriter composer = (ComposeWriter) arg2;
                int changed = (Integer) arg3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Remembered without a key, so the StateCallback is built on the first pass
                    // only and keeps the drawerState captured then.
                    Object onClick = composer.rememberedValue();
                    if (onClick == empty) {
                        onClick = new StateCallback(drawerState, (byte) 3);
                        composer.updateRememberedValue(onClick);
                    }
                    IconButtons.iconButton(1572870, AppIcons.TOGGLE, (Function0) onClick, composer, null, null, null, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                SportCategory sportCategory = (SportCategory) captured;
                ListItemScope headerScope = (ListItemScope) arg1;
                ComposeWriter composer = (ComposeWriter) arg2;
                int changed = (Integer) arg3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The first character is upper-cased with Locale.ROOT and the rest kept, so
                    // "running" becomes "Running"; an empty name skips this and shows as empty.
                    String displayName = sportCategory.getDisplayName();
                    if (displayName.length() > 0) {
                        String firstLetter = String.valueOf(displayName.charAt(0));
                        String upperCase = firstLetter.toUpperCase(Locale.ROOT);
                        String substring = displayName.substring(1);
                        displayName = upperCase + substring;
                    }
                    TextStyling headerStyle = ((TypeScale) composer.consume(TypographyLocal.LOCAL)).headerStyle;
                    FontWeightValue weight = FontWeightValue.HEADER_WEIGHT;
                    TextLabel.show(displayName, UiHelpers.paddingWithMask(modifierBase, 0.0f, 8.0f, 1), 0L, 0L, weight, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 1572912, 0, 131004);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                // Clears the lock's owner before unlocking with a null owner, so no owner stays
                // recorded after release.
                LockState lockState = (LockState) captured;
                Throwable cause = (Throwable) arg1;
                Unit value = (Unit) arg2;
                ContextElement context = (ContextElement) arg3;
                LockState.OWNER.set(lockState, null);
                lockState.unlock(null);
                return unit;
            }
            case 8: {
                // Disposes the captured disposer each time this callback runs.
                Disposer disposer = (Disposer) captured;
                Throwable cause = (Throwable) arg1;
                Unit value = (Unit) arg2;
                ContextElement context = (ContextElement) arg3;
                disposer.dispose();
                return unit;
            }
            case 9: {
                Function0 heightProvider = (Function0) captured;
                SubcomposeScope scope = (SubcomposeScope) arg1;
                MeasurableItem measurable = (MeasurableItem) arg2;
                LayoutConstraints constraints = (LayoutConstraints) arg3;
                // The provider is called on every measure pass, so a changed height is picked up
                // without rebuilding this function.
                float height = ((DpValue) heightProvider.invoke()).value;
                long packedConstraints = constraints.value;
                // An unspecified (NaN) height falls back to zero.
                int constrainedHeight = ConstraintMath.constrain(!DpValue.same(height, Float.NaN) ? scope.roundToPx(height) : 0, packedConstraints);
                // The child is measured with a copy of the constraints built from the computed
                // height, and this layout takes the child's exact width and height with no
                // alignment lines.
                PlacedItem placed = measurable.measure(LayoutConstraints.copy(constraints.value, 0, 0, constrainedHeight, 0, 11));
                int placedWidth = placed.width;
                int placedHeight = placed.height;
                PlaceAction placeAction = new PlaceAction(placed, (byte) 8);
                // PlaceAction kind 8 wraps the measured child and is passed as the placement
                // block.
                return scope.layout(placedWidth, placedHeight, MapsKt.emptyMap(), placeAction);
            }
            default: {
                SelectionManager manager = (SelectionManager) captured;
                UiModifier modifier = (UiModifier) arg1;
                ComposeWriter composer = (ComposeWriter) arg2;
                // Everything this branch remembers sits inside one replace group that is closed
                // before returning.
                composer.startReplaceGroup(1980580247);
                ScreenDensity density = (ScreenDensity) composer.consume(CompositionLocalKeys.DENSITY);
                // The offset state starts at a packed offset of zero and is remembered once, so
                // both callbacks below get the same state object across passes.
                Object offsetState = composer.rememberedValue();
                if (offsetState == empty) {
                    offsetState = StateFactory.mutableState(new PackedOffset(0L));
                    composer.updateRememberedValue(offsetState);
                }
                MutableValue offset = (MutableValue) offsetState;
                // The position callback is rebuilt when the manager instance changes and the size
                // callback when the density changes; each is otherwise reused.
                boolean changedManager = composer.changedInstance(manager);
                Object positionProvider = composer.rememberedValue();
                if (changedManager || positionProvider == empty) {
                    positionProvider = new PairCallback(manager, offset, (byte) 23);
                    composer.updateRememberedValue(positionProvider);
                }
                Function0 positionCallback = (Function0) positionProvider;
                boolean changedDensity = composer.changed(density);
                Object sizeListener = composer.rememberedValue();
                if (changedDensity || sizeListener == empty) {
                    sizeListener = new DensityCallback(density, offset, (byte) 0);
                    composer.updateRememberedValue(sizeListener);
                }
                Function1 sizeCallback = (Function1) sizeListener;
                // Returns the incoming modifier followed by a CallbackModifier holding both
                // callbacks.
                UiModifier combined = UiHelpers.then(modifier, new CallbackModifier(positionCallback, sizeCallback));
                composer.endGroup(false);
                return combined;
            }
        }
    }
}
