/*
 * On each resumption result and label are updated, and the frame is then handed back to the static
 * LineUpViewModel.handleRoomCommand.
 */
package anchor.mute;

import app.cybeza.RoomCommandBase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state that re-enters LineUpViewModel.handleRoomCommand with a RoomAnchorViewModel owner.
 * viewModel and command persist across suspension.
 */
public final class ReloadState extends ContinuationImpl {
    public final RoomAnchorViewModel owner;
    public RoomAnchorViewModel viewModel;
    public RoomCommandBase command;
    public Object result;
    public int label;

    public ReloadState(RoomAnchorViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // owner is passed as the first argument on every re-entry, the command argument is null,
        // and this object is the continuation.
        return LineUpViewModel.handleRoomCommand(owner, null, this);
    }
}
