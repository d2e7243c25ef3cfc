/*
 * Supplies view-model factories lazily. Each invoke builds a fresh StreakCheckViewModelFactory
 * around the captured StreakCheckActivity, so repeated calls never share one factory instance.
 */
package app.streak.check2;

import amen.blessed.app.streak.internal.check.StreakCheckActivity;

import kotlin.jvm.functions.Function0;

public final class CheckActivityProvider implements Function0 {
    public final StreakCheckActivity activity;

    public CheckActivityProvider(StreakCheckActivity streakCheckActivity) {
        this.activity = streakCheckActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new StreakCheckViewModelFactory(this.activity);
    }
}
