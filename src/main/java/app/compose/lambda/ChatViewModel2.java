package app.compose.lambda;

import app.coroutine.impl.BaseContinuation;
import app.startup.EmitCollector;
import app.ui.compose3.Continuation2;

public final class ChatViewModel2 extends BaseContinuation {
    public Object result;
    public int label;
    public final EmitCollector collector;

    public ChatViewModel2(EmitCollector emitCollector, Continuation2 continuation2) {
        super(continuation2);
        this.collector = emitCollector;
    }

    @Override // app.coroutine.impl.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label flags this as a resumed call before emit runs again.
        this.label |= 0x80000000;
        // emit receives null, and the resumed value is kept in result.
        return this.collector.emit(null, this);
    }
}
