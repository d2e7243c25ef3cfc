/*
 * Holds a saved AudienceRequestLineUp, the label and the last result for
 * LantaRenBarrageViewModel.onRoomResult.
 */
package app.donation;

import app.cybeza.AudienceRequestLineUp;
import y8.u2bd_2;

/**
 * Resume state for LantaRenBarrageViewModel.onRoomResult. The result is kept in this object before
 * re-entry.
 */
public final class LikeCountContinuation extends u2bd_2 {

    public AudienceRequestLineUp savedRequest;
    public int continuationLabel;

    public LikeCountContinuation(final LantaRenBarrageViewModel owner, final u2bd_2 $completion) {
        super($completion);
        this.owner = owner;
    }

    public final LantaRenBarrageViewModel owner;
    public Object result;

    @Override
    public Object invokeSuspend(final Object it) {
        this.result = it;
        // Integer.MIN_VALUE has only the sign bit set, so the OR marks that bit and leaves the
        // rest of the label alone.
        this.continuationLabel |= Integer.MIN_VALUE;
        return this.owner.onRoomResult(null, this);
    }

}
