/*
 * Resumes InboxThreadsLoader.fetchThreadPage after a suspension. invokeSuspend stores the incoming
 * result and sets the sign bit of flag, which under the Kotlin coroutine convention marks the
 * continuation as being resumed. It then calls fetchThreadPage again with 0L and itself.
 */
package app.ads;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class DelayContinuation extends ContinuationImpl {
    public boolean savedFlag;
    public List savedList;
    public int savedIndex;
    public int savedCount;
    public Object savedEntry;
    public Object result;
    public int flag;
    public long state;
    public final InboxThreadsLoader loader;

    public DelayContinuation(InboxThreadsLoader storeRef, ContinuationImpl continuation) {
        super(continuation);
        this.loader = storeRef;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flag |= Integer.MIN_VALUE;
        Object page = this.loader.fetchThreadPage(0L, this);
        // A suspended marker goes back unchanged so the caller keeps waiting; any finished value
        // is wrapped in kotlin.Result.
        return page == CoroutineSingletons.COROUTINE_SUSPENDED ? page : new Result(page);
    }
}
