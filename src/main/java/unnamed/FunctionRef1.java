/*
 * Adapts UploadViewModel's one-argument handlers to Function1. kind, fixed at construction,
 * selects the handler and the type its argument must have: 1 takes a SportType, 4 a String, and 2,
 * 3 and 5 a Boolean. The receiver is cast to UploadViewModel on each call.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import net.telmetra.dreeve.upload.data.model.SportType;

/**
 * References to UploadViewModel's one-argument handlers; kind picks the handler.
 */
public final class FunctionRef1 extends FunctionReferenceImpl implements Function1 {
    private final byte kind;

    public FunctionRef1(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        UploadViewModel viewModel = (UploadViewModel) this.receiver;
        switch (kind) {
            case 1:
                // An argument of the wrong type for its kind throws ClassCastException here
                // instead of reaching the handler.
                viewModel.onSportTypeChanged((SportType) value);
                break;
            case 2:
                viewModel.onCommuteChanged((Boolean) value);
                break;
            case 3:
                viewModel.onGroupRideChanged((Boolean) value);
                break;
            case 4:
                viewModel.onTitleChanged((String) value);
                break;
            case 5:
                viewModel.onModifyFileChanged((Boolean) value);
                break;
            default:
                // Kinds outside 1 to 5 fail only when invoked.
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
