/*
 * Supplies one of two values from a LockScreenActivity on demand. Index 0 returns its
 * ViewModelStore and any other index returns its default CreationExtras. Each invoke reads from
 * the activity again rather than caching.
 */
package app.lock.overlay;

import amen.blessed.app.reminder.internal.lock.LockScreenActivity;

import kotlin.jvm.functions.Function0;

public final class LockScreenStoreProvider implements Function0 {
    public final int index;
    public final LockScreenActivity activity;

    public LockScreenStoreProvider(LockScreenActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
