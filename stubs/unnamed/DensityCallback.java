package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the UI toolkit's internal magnifier size callback: stores a dp size in pixels.
 */
public final class DensityCallback implements Function1<PackedOffset, Unit> {
    private final ScreenDensity density;
    private final MutableValue<PackedOffset> state;

    /**
     * kind picks the callback body in the toolkit; this stand-in has the one body.
     */
    public DensityCallback(ScreenDensity density, MutableValue<PackedOffset> state, byte kind) {
        this.density = density;
        this.state = state;
    }

    /**
     * size is a width and height in dp; state gets them in whole pixels.
     */
    @Override
    public Unit invoke(PackedOffset size) {
        long dp = size.value;
        long width = Math.round((int) (dp >> 32) * density.density);
        long height = Math.round((int) dp * density.density);
        state.setValue(new PackedOffset((width << 32) | (height & 0xFFFFFFFFL)));
        return Unit.INSTANCE;
    }
}
