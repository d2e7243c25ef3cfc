/*
 * Suspension state for LantaRenLauncher.requestRoomDetail. It records the resumed value, sets the
 * high bit of label, and calls requestRoomDetail again with itself as the last argument.
 */
package analytics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FloatingBallStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LantaRenLauncher owner;

    public FloatingBallStateContinuation(LantaRenLauncher launcher, ContinuationImpl continuation) {
        super(continuation);
        this.owner = launcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks this continuation as being resumed
        this.label |= 0x80000000;
        return this.owner.requestRoomDetail(null, null, this);
    }
}
