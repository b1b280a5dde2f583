package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the UI toolkit's internal magnifier modifier: a position callback and a size callback.
 */
public final class CallbackModifier implements UiModifier {
    public final Function0<?> position;
    public final Function1<?, ?> size;

    public CallbackModifier(Function0<?> position, Function1<?, ?> size) {
        this.position = position;
        this.size = size;
    }
}
