/*
 * One supplier class serves two lookups on the captured StreakCheckActivity, chosen by the index
 * given at construction.
 */
package app.streak.check2;

import amen.blessed.app.streak.internal.check.StreakCheckActivity;

import kotlin.jvm.functions.Function0;

public final class CheckStoreProvider implements Function0 {
    public final StreakCheckActivity activity;
    public final int index;

    public CheckStoreProvider(StreakCheckActivity streakCheckActivity, int i) {
        this.index = i;
        this.activity = streakCheckActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 0 returns the ViewModelStore; every other index, negative ones included, returns
        // the default creation extras.
        switch (this.index) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
