/*
 * Keeps the saved state of a suspended emit call on a collector. When the coroutine resumes,
 * invokeSuspend records the outcome, marks the label and re-enters emit with this continuation,
 * which reads label and result to pick up where it stopped.
 */
package app.donation2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.startup.ConditionalCollector;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConditionalCollector emitter;

    public EmitContinuation(ConditionalCollector collector, Continuation continuation2) {
        super(continuation2);
        emitter = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // result holds the value or failure delivered on resumption for emit to read after
        // re-entry.
        result = obj;
        // sign bit marks a resumed call for the suspending function
        label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
