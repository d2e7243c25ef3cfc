/*
 * Continuation for a suspending emit: resuming it records the result, sets the sign bit of label
 * and re-enters collector.emit with itself as continuation, passing null as the value.
 */
package app.prayer.ui;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import y8.u2bd_2;

public final class EmitContinuation extends u2bd_2 {

    public int label;

    public Object result;

    public final FlowCollector collector;

    public EmitContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
