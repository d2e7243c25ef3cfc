/*
 * Continuation frame for the static GiftListViewModel.loadBarrages. Resuming stores the result,
 * sets the top bit of label, and calls loadBarrages again with the owner and this frame.
 */
package app.lantaren.gift;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DonationGoalSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GiftListViewModel owner;

    public DonationGoalSuspendContinuation(final GiftListViewModel owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GiftListViewModel.loadBarrages(this.owner, this);
    }
}
