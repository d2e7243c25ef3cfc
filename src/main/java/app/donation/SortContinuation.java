/*
 * Resume state for the static LantaRenBarrageViewModel.handleBarrageEvent that keeps a saved
 * RoomResultBase and a saved view model. invokeSuspend records the result and calls back in with
 * the owner, null and itself.
 */
package app.donation;

import app.cybeza.RoomResultBase;
import y8.u2bd_2;

public final class SortContinuation extends u2bd_2 {
    public int continuationLabel;
    public LantaRenBarrageViewModel savedSort;
    public Object result;

    public SortContinuation(LantaRenBarrageViewModel owner, u2bd_2 completion) {
        super(completion);
        this.owner = owner;
    }

    public final LantaRenBarrageViewModel owner;
    public RoomResultBase savedDetail;

    @Override
    public Object invokeSuspend(Object $result) {
        result = $result;
        // Marks the label's sign bit and keeps its other bits.
        continuationLabel |= -2147483648;
        return LantaRenBarrageViewModel.handleBarrageEvent(owner, null, this);
    }
}
