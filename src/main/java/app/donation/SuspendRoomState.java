/*
 * Resume state for DonationGoalViewModel.awaitAndApplyResult. It has the same owner type, saved
 * fields and re-entry call as ViewStateContinuation.
 */
package app.donation;

import app.cybeza.GiveGiftDonationGoal;
import y8.u2bd_2;

public final class SuspendRoomState extends u2bd_2 {
    public int continuationLabel;
    public DonationGoalViewModel savedState;
    public Object result;

    public SuspendRoomState(DonationGoalViewModel owner, u2bd_2 completion) {
        super(completion);
        this.owner = owner;
    }

    public final DonationGoalViewModel owner;
    public GiveGiftDonationGoal savedSort;

    @Override
    public Object invokeSuspend(Object $result) {
        result = $result;
        // -2147483648 is Integer.MIN_VALUE, so the OR adds the label's sign bit.
        continuationLabel |= -2147483648;
        return owner.awaitAndApplyResult(null, this);
    }
}
