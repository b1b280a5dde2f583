package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the UI toolkit's internal magnifier position callback.
 */
public final class PairCallback implements Function0<PackedOffset> {
    private final SelectionManager manager;
    private final MutableValue<PackedOffset> state;

    /**
     * kind picks the callback body in the toolkit; this stand-in has the one body.
     */
    public PairCallback(SelectionManager manager, MutableValue<PackedOffset> state, byte kind) {
        this.manager = manager;
        this.state = state;
    }

    /**
     * The offset held in state while the manager shows the selection, otherwise null.
     */
    @Override
    public PackedOffset invoke() {
        return manager.showing ? state.getValue() : null;
    }
}
