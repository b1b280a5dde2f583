/*
 * Holds the resume state for SuspendOperations.execute: invokeSuspend stores the resumed value,
 * sets the sign bit of label, and re-enters execute with this continuation.
 */
package unnamed;

public final class SuspendContinuation extends CoroutineContinuation {

    public CoroutineOwner owner;

    public ScopeHandle scope;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendOperations.execute(null, 0L, this);
    }

    public SuspendContinuation(ContinuationCallback completion) {
        super(completion);
    }
}
