package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks to UploadViewModel that take one argument; kind 18 is the title field's Done key,
 * which submits the upload as the Upload button does.
 */
public final class ModelCallback implements Function1<Object, Unit> {
    private final UploadViewModel viewModel;
    private final byte kind;

    public ModelCallback(UploadViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object action) {
        if (kind != 18) {
            throw new NoWhenBranchMatchedException();
        }
        return new UploadActions(viewModel, (byte) 0).invoke();
    }
}
