/*
 * Resumes InboxThreadsLoader.resetAndLoad: the resumed result goes into value, the sign bit of
 * flag is set to mark a resume, and resetAndLoad is called again with this continuation.
 */
package app.ads;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.io.Serializable;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public Object savedValue;
    public int flag;
    public SnapshotStateList list;
    public final InboxThreadsLoader loader;
    public Object value;

    public ListContinuation(InboxThreadsLoader storeRef, ContinuationImpl continuation) {
        super(continuation);
        this.loader = storeRef;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.flag |= Integer.MIN_VALUE;
        Object loaded = this.loader.resetAndLoad(this);
        // The suspended marker passes through untouched; a completed value is boxed in
        // kotlin.Result.
        return loaded == CoroutineSingletons.COROUTINE_SUSPENDED ? loaded : new Result(loaded);
    }
}
