package analytics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state for LantaRenEntryCard.joinRoom; resuming calls joinRoom again, passing this
 * object as the last argument.
 */
public final class FloatingBallPrimaryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LantaRenEntryCard owner;

    public FloatingBallPrimaryContinuation(LantaRenEntryCard entryCard, ContinuationImpl continuation) {
        super(continuation);
        this.owner = entryCard;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks this continuation as being resumed
        this.label |= 0x80000000;
        return this.owner.joinRoom(null, null, null, false, false, this);
    }
}
