package app.ui.emptypage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation subclass that records the flag value and result before
 * delegating back to {@link ItemCountCollector#emit}.
 */
public final class EmitContinuation extends ContinuationImpl {
    public int flag;
    public Object state;
    public final ItemCountCollector emitter;

    public EmitContinuation(ItemCountCollector ref, Continuation continuation) {
        super(continuation);
        this.emitter = ref;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.state = result;
        // Sets the sign bit of flag before re-entering emit with this continuation; state holds
        // the value it resumed with.
        this.flag |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
