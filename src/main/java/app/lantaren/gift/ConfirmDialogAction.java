/*
 * Callback that settles a pending yes-or-no wait. When run, it calls showPopup on the view model
 * and resumes the continuation with TRUE for action 0, or with FALSE for any other action.
 */
package app.lantaren.gift;

import app.audience.LiveReminderViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public final class ConfirmDialogAction implements Function0 {
    
    // 0 confirms the gift, any other value cancels it
    public final int actionId;
    public final CancellableContinuation continuation;
    public final AudienceFreeGiftCountdownViewModel viewState;

    public ConfirmDialogAction(final CancellableContinuation continuation, final AudienceFreeGiftCountdownViewModel viewState, final int actionId) {
        this.actionId = actionId;
        this.continuation = continuation;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0: {
                final CancellableContinuation continuation = this.continuation;
                // The isActive check makes repeat calls, or calls after cancellation, do nothing;
                // resuming a continuation a second time would throw IllegalStateException.
                if (continuation.isActive()) {
                    // Called before resumeWith, so it has run before the waiting code continues.
                    this.viewState.showPopup("quick_gift_giving_pop", "Confirm", null);
                    continuation.resumeWith(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            default: {
                final CancellableContinuation continuation2 = this.continuation;
                if (continuation2.isActive()) {
                    this.viewState.showPopup("quick_gift_giving_pop", "Cancel", null);
                    continuation2.resumeWith(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
