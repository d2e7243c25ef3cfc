/*
 * Resumes InboxThreadsLoader.fetchUserProfiles: after saving the result and setting the sign bit
 * of flag, it calls fetchUserProfiles again with a null first argument and this continuation.
 */
package app.ads;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {
    public int flag;
    public Object state;
    public final InboxThreadsLoader store;

    public StoreContinuation(InboxThreadsLoader storeRef, ContinuationImpl continuation) {
        super(continuation);
        this.store = storeRef;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.state = result;
        this.flag |= Integer.MIN_VALUE;
        Object profiles = this.store.fetchUserProfiles(null, this);
        // The suspended marker is passed up unchanged; a finished value is wrapped in
        // kotlin.Result.
        return profiles == CoroutineSingletons.COROUTINE_SUSPENDED ? profiles : new Result(profiles);
    }
}
