package app.prayer.ui;

import app.startup.u2bbu2bd_2;
import app.ui.compose3.u2bf_2;
import y8.u2bd_2;

/**
 * Continuation frame for the collector's emit call.
 */
public final class EmitContinuation extends u2bd_2 {

    public int label;

    public Object result;

    public final u2bbu2bd_2 collector;

    public EmitContinuation(u2bbu2bd_2 collector, u2bf_2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit while keeping the low bits, then hands this frame back to emit with a
        // null value.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
