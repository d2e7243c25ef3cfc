/*
 * Resume state for RoomAnchorViewModel.loadOnlineAudiences, keeping only the last result and label
 * between suspensions.
 */
package anchor.mute;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectState extends ContinuationImpl {
    public final RoomAnchorViewModel owner;
    public Object result;
    public int label;

    public CollectState(RoomAnchorViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit on label marks the coming call as a resumption rather than a fresh
        // start.
        label |= Integer.MIN_VALUE;
        return owner.loadOnlineAudiences(this);
    }
}
