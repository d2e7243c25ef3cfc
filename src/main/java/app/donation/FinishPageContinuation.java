/*
 * Resume state for BaseRoomViewModel.emitEvent that holds a saved FinishState. invokeSuspend
 * stores the result and calls emitEvent again with a null first argument.
 */
package app.donation;

import app.lantaren.FinishState;
import y8.u2bd_2;

public final class FinishPageContinuation extends u2bd_2 {
    public int continuationLabel;
    public FinishState savedState;
    public final BaseRoomViewModel owner;
    public Object result;

    public FinishPageContinuation(BaseRoomViewModel owner, u2bd_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        this.result = $result;
        // 0x80000000 is the int sign bit, the same mask as Integer.MIN_VALUE.
        this.continuationLabel |= 0x80000000;
        return owner.emitEvent(null, this);
    }
}
