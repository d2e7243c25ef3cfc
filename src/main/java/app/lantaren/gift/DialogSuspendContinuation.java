/*
 * Continuation frame for AudienceFreeGiftCountdownViewModel.handleFreeGiftClick. On resume it
 * stores the result, sets the top bit of label, and calls that method again with null arguments
 * and itself, so the suspended state lives in this object.
 */
package app.lantaren.gift;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DialogSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AudienceFreeGiftCountdownViewModel owner;

    public DialogSuspendContinuation(final AudienceFreeGiftCountdownViewModel owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleFreeGiftClick(null, null, this);
    }
}
