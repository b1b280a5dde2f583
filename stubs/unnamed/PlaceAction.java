package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the UI toolkit's internal placement block: places the measured child at the origin.
 */
public final class PlaceAction implements Function1<Object, Unit> {
    private final PlacedItem placed;

    /**
     * kind picks the block body in the toolkit; this stand-in has the one body.
     */
    public PlaceAction(PlacedItem placed, byte kind) {
        this.placed = placed;
    }

    @Override
    public Unit invoke(Object placementScope) {
        placed.placeAt(0, 0);
        return Unit.INSTANCE;
    }
}
