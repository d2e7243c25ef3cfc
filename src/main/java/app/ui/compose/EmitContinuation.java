/*
 * Continuation frame for a suspending emit on the held collector: on resume it stores the result,
 * marks the label, and calls flow.emit(null, this) again so emit can pick up from this frame.
 */
package app.ui.compose;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector flow;

    public EmitContinuation(FlowCollector newFlow, Continuation completion) {
        super(completion);
        this.flow = newFlow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sign bit marks a resumed call before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
