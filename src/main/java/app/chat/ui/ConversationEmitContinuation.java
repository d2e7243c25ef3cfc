/*
 * Continuation that resumes a flow emission. When resumed, it records the incoming result, sets
 * the sign bit of label, and calls emit again on the captured collector with a null value, passing
 * itself as the continuation.
 */
package app.chat.ui;

import continuation.Continuation2;
import kotlinx.coroutines.flow.FlowCollector;
import suspension.ContinuationImpl;

public final class ConversationEmitContinuation extends ContinuationImpl {
    public final FlowCollector flow;
    public Object result;
    public int label;

    public ConversationEmitContinuation(FlowCollector flow,
                                                                               Continuation2 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
