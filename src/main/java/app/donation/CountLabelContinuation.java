/*
 * Carries a saved Mute, a saved view model and the label across a suspension of onMute, and fills
 * the result field on each invokeSuspend call.
 */
package app.donation;

import app.cybeza.Mute;
import y8.u2bd_2;

/**
 * Resume state for LantaRenBarrageViewModel.onMute. The incoming result is kept here before re-entry.
 */
public final class CountLabelContinuation extends u2bd_2 {
    public int continuationLabel;
    public Mute savedSource;
    public LantaRenBarrageViewModel savedCount;

    public CountLabelContinuation(LantaRenBarrageViewModel owner, u2bd_2 $completion) {
        super($completion);
        this.owner = owner;
    }

    public final LantaRenBarrageViewModel owner;
    public Object result;

    @Override
    public Object invokeSuspend(Object it) {
        this.result = it;
        // The OR with Integer.MIN_VALUE sets the label's sign bit and keeps its lower bits.
        this.continuationLabel |= Integer.MIN_VALUE;
        return this.owner.onMute(null, this);
    }
}
