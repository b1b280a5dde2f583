/*
 * Bundles four callbacks behind one apply method. Each constructor sets a kind code and stores its
 * arguments in the shared receiver, layout, state and index slots, and apply switches on kind and
 * casts those slots back. Kinds 0, 2 and 3 get a PlacementContext and place PlaceableItems. Kind 1
 * gets an object read during a derived-state calculation and records it in a ScopeMap. Each
 * finished branch returns UnitResult.INSTANCE, except the self-read case of kind 1, which returns
 * null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LayoutPlacer implements Function1Action {

    // selects which of the merged placement actions apply runs
    public final byte kind;

    /**
     * Holds the measure scope for kinds 0 and 2, the ScopeMap for kind 1, and the per-item int[]
     * positions for kind 3.
     */
    public final Object layout;
    /**
     * Holds the row list for kind 0, the DerivedStateHolder for kind 1, the MeasureNode for kind 2
     * and the PlaceableItem[] for kind 3.
     */
    public final Object receiver;
    /**
     * Holds the per-row start positions for kind 0, the SnapshotInfo for kind 1, the PlaceableItem
     * for kind 2 and the AlignmentSpec for kind 3.
     */
    public final Object state;
    /**
     * Kind 0 uses it as the edge that rows end at, kind 1 subtracts it from the snapshot id, kind
     * 2 passes it to arrange, and kind 3 passes it to the alignment as the size.
     */
    public final int index;

    /**
     * This is the kind 1 constructor; the ScopeMap goes into the layout slot, not into state.
     */
    public LayoutPlacer(DerivedStateHolder holder, SnapshotInfo info, ScopeMap removed, int id) {
        kind = 1;
        this.receiver = holder;
        this.state = info;
        this.layout = removed;
        this.index = id;
    }

    @Override
    public Object apply(Object it) {
        UnitResult result;
        switch (kind) {
            case 0: {
                ArrayList rows = (ArrayList) receiver;
                MeasureContext scope = (MeasureContext) layout;
                ArrayList startPositions = (ArrayList) state;
                PlacementContext placement = (PlacementContext) it;
                int rowCount = rows.size();
                for (int i = 0; i < rowCount; i++) {
                    List hSpace = (List) rows.get(i);
                    int itemCount = hSpace.size();
                    int[] sizes = new int[itemCount];
                    for (int j = 0; j < itemCount; j++) {
                        // Every item except the last gets a trailing gap of toPx(8.0f) added to
                        // its width, so the sizes add up to the row's full extent.
                        sizes[j] = ((PlaceableItem) hSpace.get(j)).width + (j < hSpace.size() - 1 ? scope.toPx(8.0f) : 0);
                    }
                    int[] positions = new int[itemCount];
                    if (scope.getLayoutDirection() == ReadingDirection.Ltr) {
                        int total = 0;
                        for (int j = 0; j < itemCount; j++) {
                            total += sizes[j];
                        }
                        // Left-to-right rows are packed so that the last item ends at index. For
                        // example, index 300 with sizes [70, 60] gives a total of 130 and
                        // positions [170, 240].
                        int current = this.index - total;
                        int idx = 0;
                        for (int j = 0; j < itemCount; j++) {
                            int s = sizes[j];
                            positions[idx] = current;
                            current += s;
                            idx++;
                        }
                    } else {
                        int current = 0;
                        // Otherwise the last item starts at 0 and earlier items follow it, so
                        // sizes [70, 60] give positions [60, 0].
                        for (int j = itemCount - 1; j > -1; j--) {
                            int s = sizes[j];
                            positions[j] = current;
                            current += s;
                        }
                    }
                    int size = hSpace.size();
                    for (int j = 0; j < size; j++) {
                        // Row i uses element i of the start-position list as its second
                        // coordinate, so that list needs at least as many entries as there are
                        // rows.
                        PlacementContext.place(placement, (PlaceableItem) hSpace.get(j), positions[j], ((Number) (startPositions.get(i))).intValue());
                    }
                }
                result = UnitResult.INSTANCE;
                return (Object) result;
            }
            case 1: {
                DerivedStateHolder receiver = (DerivedStateHolder) this.receiver;
                SnapshotInfo info = (SnapshotInfo) this.state;
                ScopeMap set = (ScopeMap) this.layout;
                // Reading the holder itself during its own calculation is reported through
                // Diagnostics.fail; if that call returns, apply yields null.
                if (it != receiver) {
                    if (it instanceof SnapshotStateObject) {
                        // Only SnapshotStateObject reads are recorded, and the stored mark keeps
                        // the smallest value seen. For example, id 10 and index 3 give 7, which
                        // replaces an absent entry (treated as Integer.MAX_VALUE) but not an
                        // existing 5.
                        int mark = info.id - this.index;
                        int index = set.indexOf(it);
                        int currentMark = index >= 0 ? set.values[index] : Integer.MAX_VALUE;
                        set.setValue(Math.min(mark, currentMark), it);
                    }
                    result = UnitResult.INSTANCE;
                } else {
                    Diagnostics.fail("A derived state calculation cannot read itself");
                    result = null;
                }
                return (Object) result;
            }
            case 2: {
                MeasureNode m = (MeasureNode) receiver;
                MeasureContext meas = (MeasureContext) layout;
                PlaceableItem itemPlaceable = (PlaceableItem) state;
                PlacementContext scope = (PlacementContext) it;
                int index = m.count;
                Arranger measure = m.measurable;
                LayoutConstraints constraints = m.constraints;
                ParentDataNode parentNode = (ParentDataNode) m.lazyParent.get();
                ParentData parent = parentNode != null ? parentNode.data : null;
                // The bounds come from the node's count, its constraints, the optional parent data
                // and the item width, with the right-to-left flag taken from the measure scope.
                Bounds placeable = LayoutMath.computeBounds(scope, index, constraints, parent, meas.getLayoutDirection() == ReadingDirection.Rtl, itemPlaceable.width);
                measure.arrange(Axis.Horizontal, placeable, this.index, itemPlaceable.width);
                // After arrange, the item is placed at the negated, rounded arrangement extent on
                // the first axis and at 0 on the second.
                PlacementContext.placeRelative(scope, itemPlaceable, Math.round(-measure.arrangement.extent()), 0);
                result = UnitResult.INSTANCE;
                return (Object) result;
            }
            default: {
                PlaceableItem[] itemPlaceables = (PlaceableItem[]) receiver;
                AlignmentSpec alignment = (AlignmentSpec) state;
                int[] crossAxisPositions = (int[]) layout;
                PlacementContext scope = (PlacementContext) it;
                int itemCount = itemPlaceables.length;
                int index = 0;
                int j = 0;
                while (j < itemCount) {
                    PlaceableItem item = itemPlaceables[j];
                    // idx always equals j, so crossAxisPositions is read in item order and needs
                    // one entry per item.
                    int idx = index++;
                    Object data = item.parentData();
                    ParentDataWrapper wrapper = data instanceof ParentDataWrapper ? (ParentDataWrapper) data : null;
                    CrossAlignment wrapperAlign = wrapper != null ? wrapper.alignment : null;
                    int align;
                    // An alignment carried in the item's ParentDataWrapper wins and is applied
                    // with Ltr direction; otherwise the AlignmentSpec's strategy is used. Either
                    // way, the result becomes the second coordinate passed to place.
                    if (wrapperAlign != null) {
                        int crossAxis = item.crossAxisIndex;
                        align = wrapperAlign.alignment.align(crossAxis, this.index, ReadingDirection.Ltr);
                    } else {
                        AlignmentStrategy strategy = alignment.alignment;
                        int size = this.index;
                        int crossAxis = item.crossAxisIndex;
                        align = strategy.align(crossAxis, size);
                    }
                    PlacementContext.place(scope, item, crossAxisPositions[idx], align);
                    j++;
                }
                result = UnitResult.INSTANCE;
                return (Object) result;
            }
        }
    }

    public LayoutPlacer(MeasureNode measureNode, MeasureContext measureScope, PlaceableItem placeable, int index) {
        kind = 2;
        this.receiver = measureNode;
        this.layout = measureScope;
        this.state = placeable;
        this.index = index;
    }

    /**
     * This is the kind 0 constructor: rows is a list of item lists, and list holds one start
     * position per row.
     */
    public LayoutPlacer(ArrayList rows, MeasureContext measureScope, int index, ArrayList list) {
        kind = 0;
        this.receiver = rows;
        this.layout = measureScope;
        this.index = index;
        this.state = list;
    }

    /**
     * This is the kind 3 constructor; apply's default branch serves kind 3.
     */
    public LayoutPlacer(PlaceableItem[] items, AlignmentSpec messageSummary, int index, int[] positions) {
        kind = 3;
        this.receiver = items;
        this.state = messageSummary;
        this.index = index;
        this.layout = positions;
    }
}
