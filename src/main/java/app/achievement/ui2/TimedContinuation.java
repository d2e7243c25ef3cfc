/*
 * Holds the state of a suspended IntentExtraReader.delayFor call; the count, index, collector,
 * delay and tag fields keep its values across the suspension, and resuming re-enters delayFor with
 * this object.
 */
package app.achievement.ui2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

import z0.IntentExtraReader;

public final class TimedContinuation extends ContinuationImpl {

    public int count;
    public int index;
    public MutableState collector;
    public long delayMillis;
    public String tag;
    public Object result;
    public int label;

    public TimedContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return IntentExtraReader.delayFor(
                0L, null, null, this);
    }
}
