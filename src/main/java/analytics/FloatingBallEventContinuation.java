/*
 * Suspension state for LantaRenLauncher.openRoomFromSource. Its key and target fields keep values
 * across a suspension point. Resuming re-enters openRoomFromSource with this object as the last
 * argument.
 */
package analytics;

import app.api.ApiService2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FloatingBallEventContinuation extends ContinuationImpl {
    public String key;
    public ApiService2 target;
    public Object result;
    public int label;
    public final LantaRenLauncher owner;

    public FloatingBallEventContinuation(LantaRenLauncher launcher, ContinuationImpl continuation) {
        super(continuation);
        this.owner = launcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value where openRoomFromSource can read it on re-entry.
        this.result = result;
        // marks this continuation as being resumed
        this.label |= 0x80000000;
        return this.owner.openRoomFromSource(null, null, this);
    }
}
