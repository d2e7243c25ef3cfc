/*
 * Resumption frame for BibleVerseDetailFlow.observe: on resume it records the result, sets the
 * sign bit of suspendFlags and calls owner.observe with a null first argument and itself.
 */
package app.bible;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObserveContinuation extends ContinuationImpl {
    public FlowCollector flow;
    public Object result;
    public int suspendFlags;
    public final BibleVerseDetailFlow owner;

    public ObserveContinuation(BibleVerseDetailFlow bibleVerseDetailFlow, ContinuationImpl continuation) {
        super(continuation);
        this.owner = bibleVerseDetailFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.observe(null, this);
    }
}
