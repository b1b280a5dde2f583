/*
 * Wraps a mutable value as a no-argument callback. Kind 3 negates the stored Boolean and returns
 * Unit, and any other kind throws NoWhenBranchMatchedException.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callbacks on a state; kind 3 flips a boolean state.
 */
public final class StateCallback implements Function0<Unit> {
    private final MutableValue state;
    private final byte kind;

    public StateCallback(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        if (kind != 3) {
            throw new NoWhenBranchMatchedException();
        }
        // The value is cast to Boolean and unboxed, so the state must hold a non-null Boolean
        // here.
        state.setValue(!(Boolean) state.getValue());
        return Unit.INSTANCE;
    }
}
