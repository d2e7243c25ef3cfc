package anchor.mute;

import app.cybeza.RoomCommandBase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for owner.handleCommand. command keeps the current RoomCommandBase across suspension,
 * and re-entry passes null.
 */
public final class ObserveState extends ContinuationImpl {
    public final RoomAnchorViewModel owner;
    public RoomCommandBase command;
    public Object result;
    public int label;

    public ObserveState(RoomAnchorViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.handleCommand(null, this);
    }
}
