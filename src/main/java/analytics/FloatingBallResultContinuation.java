/*
 * Suspension state for LantaRenLauncher.checkRoomAvailable. Resuming calls that method again with
 * this object and wraps the outcome in a Result.
 */
package analytics;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FloatingBallResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LantaRenLauncher owner;

    public FloatingBallResultContinuation(LantaRenLauncher launcher, ContinuationImpl continuation) {
        super(continuation);
        this.owner = launcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks this continuation as being resumed
        this.label |= 0x80000000;
        Object value = this.owner.checkRoomAvailable(null, this, null);
        // The suspended marker passes through unwrapped so the caller can tell the call is still
        // pending. Any other value is wrapped, so true becomes Result(true).
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result(value);
    }
}
