/*
 * Suspend-state holder that stores the value it is resumed with, flags itself as resuming, then
 * asks the wrapped FlowCollector to emit null with itself as the continuation.
 */
package app.compose.lambda;

import app.coroutine.impl.BaseContinuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class ChatViewModel2 extends BaseContinuation {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public ChatViewModel2(FlowCollector emitCollector, Continuation continuation2) {
        super(continuation2);
        this.collector = emitCollector;
    }

    @Override // app.coroutine.impl.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set with OR, so any lower bits already held in label stay unchanged.
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
