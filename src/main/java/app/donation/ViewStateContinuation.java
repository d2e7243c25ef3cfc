/*
 * Has the same shape as SuspendRoomState: a saved GiveGiftDonationGoal, a saved view model, the
 * label and the last result.
 */
package app.donation;

import app.cybeza.GiveGiftDonationGoal;
import y8.u2bd_2;

/**
 * Resume state for DonationGoalViewModel.awaitAndApplyResult. The incoming result is stored before re-entering
 * with this object.
 */
public final class ViewStateContinuation extends u2bd_2 {
    public int continuationLabel;
    public Object result;

    public ViewStateContinuation(DonationGoalViewModel owner, u2bd_2 completion) {
        super(completion);
        this.owner = owner;
    }

    public final DonationGoalViewModel owner;
    public GiveGiftDonationGoal savedSort;
    public DonationGoalViewModel savedState;

    @Override
    public Object invokeSuspend(Object $result) {
        result = $result;
        // The OR with -2147483648 (Integer.MIN_VALUE) sets the sign bit and keeps the lower bits.
        continuationLabel |= -2147483648;
        // On this path the first argument is null.
        return owner.awaitAndApplyResult(null, this);
    }
}
