/*
 * Resumes InboxThreadsLoader.refreshThreadList: invokeSuspend stores the resumed result, sets the
 * sign bit of flag and calls refreshThreadList again with itself.
 */
package app.ads;

import java.io.Serializable;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SerializableContinuation extends ContinuationImpl {
    public int flag;
    public Object state;
    public final InboxThreadsLoader loader;

    public SerializableContinuation(InboxThreadsLoader storeRef, ContinuationImpl continuation) {
        super(continuation);
        this.loader = storeRef;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.state = result;
        this.flag |= Integer.MIN_VALUE;
        Object threadList = this.loader.refreshThreadList(this);
        // A suspended marker is returned as is; any other value is wrapped in kotlin.Result for
        // the caller.
        return threadList == CoroutineSingletons.COROUTINE_SUSPENDED ? threadList : new Result(threadList);
    }
}
