/*
 * Adapts UploadViewModel.onFileSelected to Function2; the first argument must be a Context and the
 * second a Uri.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * References to UploadViewModel's two-argument handlers; kind 0 is onFileSelected.
 */
public final class FunctionRef2 extends FunctionReferenceImpl implements Function2 {
    private final byte kind;

    public FunctionRef2(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The kind is checked before any cast, so a wrong kind always fails with
        // NoWhenBranchMatchedException.
        if (kind != 0) {
            throw new NoWhenBranchMatchedException();
        }
        ((UploadViewModel) this.receiver).onFileSelected((Context) first, (Uri) second);
        return Unit.INSTANCE;
    }
}
