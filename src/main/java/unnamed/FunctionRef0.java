/*
 * Adapts one of UploadViewModel's no-argument handlers to Function0. The receiver held by
 * FunctionReferenceImpl is cast to UploadViewModel on each call. kind, fixed at construction,
 * selects the handler: 2 resets the title and 3 goes to the previous screen.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * References to UploadViewModel's handlers without arguments; kind picks the handler.
 */
public final class FunctionRef0 extends FunctionReferenceImpl implements Function0 {
    private final byte kind;

    public FunctionRef0(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        UploadViewModel viewModel = (UploadViewModel) this.receiver;
        switch (kind) {
            case 2:
                viewModel.onResetTitle();
                break;
            case 3:
                viewModel.goToPreviousScreen();
                break;
            default:
                // Any other kind fails only when invoked, not when the reference is built.
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
