/*
 * A no-argument callback bound to a PrayerViewModel and an action code; invoking it runs the work
 * chosen by the code and returns Unit.
 */
package app.prayer.ui3;

import amen.blessed.app.prayer.internal.prayer.logic.PrayerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.api.BaseViewModel;

public final class PrayerAction implements Function0 {
    public final int actionType;
    public final PrayerViewModel viewModel;

    public PrayerAction(PrayerViewModel viewModel, int i) {
        this.actionType = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Code 0 calls BaseViewModel.resetLoadingFlags; every other code, negatives included,
        // calls cancelJobs.
        switch (this.actionType) {
            case 0:
                BaseViewModel.resetLoadingFlags(this.viewModel);
                break;
            default:
                this.viewModel.cancelJobs();
                break;
        }
        return Unit.INSTANCE;
    }
}
