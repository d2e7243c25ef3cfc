/*
 * Holds the state of a suspended ConditionalCollector.emit call: on resume it saves the result,
 * marks label, and re-enters emit with itself as the continuation.
 */
package app.achievement.ui2;

import app.startup.ConditionalCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

    public final ConditionalCollector collector;
    public Object result;
    public int label;

    public EmitContinuation(ConditionalCollector collector,
                            Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this call as a resumption of this continuation rather than a
        // fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
