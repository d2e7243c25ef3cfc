/*
 * Holds resume state for ConditionalCollector.emit. On resumption invokeSuspend saves the result,
 * sets the sign bit of label and calls emit again with a null value and itself.
 */
package app.blessing.ui3;

import app.startup.ConditionalCollector;
import app.coroutine.internal.Continuation2;

import coroutines.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public final ConditionalCollector owner;
    public Object result;

    public EmitContinuation(ConditionalCollector conditionalCollector, Continuation2 continuation2) {
        super(continuation2);
        this.owner = conditionalCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
