/*
 * Resume state for RoomDetailViewModel.applyRoomSync that keeps a saved LikeTheRoom and a saved
 * view model. invokeSuspend records the result and calls applyRoomSync again with null and itself.
 */
package app.donation;

import app.cybeza.LikeTheRoom;
import y8.u2bd_2;

public final class FlowContinuation extends u2bd_2 {
    public int continuationLabel;
    public LikeTheRoom savedSession;
    public RoomDetailViewModel savedSource;
    public Object result;

    public FlowContinuation(RoomDetailViewModel owner, u2bd_2 completion) {
        super(completion);
        this.owner = owner;
    }

    public final RoomDetailViewModel owner;

    @Override
    public Object invokeSuspend(Object $result) {
        result = $result;
        // Adds the sign bit to the label and keeps its lower bits.
        continuationLabel |= -2147483648;
        return owner.applyRoomSync(null, this);
    }
}
