/*
 * Returns the stored activity's default ViewModelProvider factory each time it is invoked, with no
 * caching of its own.
 */
package app.lock.overlay;

import amen.blessed.app.reminder.internal.lock.LockScreenActivity;

import kotlin.jvm.functions.Function0;

public final class LockScreenViewModelFactory implements Function0 {
    public final LockScreenActivity activity;

    public LockScreenViewModelFactory(LockScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
