package app.donation;

import app.cybeza.Mute;
import y8.u2bd_2;

/**
 * Resume state for RoomViewModel.applyRoomEvent. The incoming result is kept here before re-entry.
 */
public final class CountLabelContinuation extends u2bd_2 {
    public int continuationLabel;
    public Mute savedSource;
    public RoomViewModel savedCount;

    public CountLabelContinuation(RoomViewModel owner, u2bd_2 $completion) {
        super($completion);
        this.owner = owner;
    }

    public final RoomViewModel owner;
    public Object result;

    @Override
    public Object invokeSuspend(Object it) {
        this.result = it;
        // Only the sign bit is added. The lower label bits are unchanged.
        this.continuationLabel |= Integer.MIN_VALUE;
        return RoomViewModel.applyRoomEvent(this.owner, null, this);
    }
}
