/*
 * Resumption state for the owner's runTimedAnimation suspend function: invokeSuspend stores the
 * delivered outcome, marks the label and calls runTimedAnimation again with this continuation so
 * it continues from its saved step instead of starting over.
 */
package app.donation2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public long offset;
    public final ActionCollector owner;

    public SuspendContinuation(ActionCollector actionCollector, Continuation continuation2) {
        super(continuation2);
        this.owner = actionCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // result holds the value or exception delivered when the suspension ended, for
        // runTimedAnimation to read on re-entry.
        result = obj;
        // sign bit marks a resumed call for the suspending function
        label |= Integer.MIN_VALUE;
        return owner.runTimedAnimation(0L, this);
    }
}
