package app.donation;

import app.cybeza.TheAnchorIsCallingTheAudience;
import y8.u2bd_2;

/**
 * Resume state for LantaRenBarrageViewModel.onAnchorCallingAudience. The result is stored, then the call is
 * re-entered with this object.
 */
public final class RoomCountContinuation extends u2bd_2 {
    public int continuationLabel;
    public LantaRenBarrageViewModel savedCount;
    public TheAnchorIsCallingTheAudience savedSource;

    public RoomCountContinuation(LantaRenBarrageViewModel owner, u2bd_2 $completion) {
        super($completion);
        this.owner = owner;
    }

    public final LantaRenBarrageViewModel owner;
    public Object result;

    @Override
    public Object invokeSuspend(Object it) {
        this.result = it;
        // MIN_VALUE sets just the sign bit and keeps the lower label bits.
        this.continuationLabel |= Integer.MIN_VALUE;
        return this.owner.onAnchorCallingAudience(null, this);
    }
}
