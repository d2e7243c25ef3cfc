/*
 * Wraps one of two TopBarViewModel actions as a no-argument Kotlin function that returns Unit.
 */
package app.livestream.schedule;

import app.api.BaseViewModel;
import kotlin.Unit;


public final class TopBarActionCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final TopBarViewModel owner;

    public TopBarActionCallback(TopBarViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Kind 0 resets the view model's loading flags. Any other kind cancels its jobs.
        switch (this.kind) {
            case 0:
                BaseViewModel.resetLoadingFlags(this.owner);
                return Unit.INSTANCE;
            default:
                this.owner.cancelJobs();
                return Unit.INSTANCE;
        }
    }
}
