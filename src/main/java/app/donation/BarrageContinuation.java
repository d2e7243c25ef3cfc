/*
 * Resume state for RoomDetailBase.updateRoomSettings. invokeSuspend stores the incoming result,
 * then calls that method again with a null first argument and this object.
 */
package app.donation;

import app.cybeza.RoomDetailChanged;
import y8.u2bd_2;

public final class BarrageContinuation extends u2bd_2 {
    public int continuationLabel;
    public final RoomDetailBase owner;
    public RoomDetailChanged savedSession;
    public Object result;

    public BarrageContinuation(RoomDetailBase owner, u2bd_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and leaves the other label bits unchanged.
        this.continuationLabel |= Integer.MIN_VALUE;
        return owner.updateRoomSettings(null, this);
    }

}
