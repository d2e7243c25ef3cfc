/*
 * Each invoke creates a fresh StreakGoalViewModelFactory bound to the captured
 * StreakGoalSettingActivity, so the supplier can be called lazily and repeatedly without sharing
 * factories.
 */
package app.streak.goal;

import amen.blessed.app.streak.internal.setting.StreakGoalSettingActivity;

import kotlin.jvm.functions.Function0;

public final class GoalSettingActivityProvider implements Function0 {
    public final StreakGoalSettingActivity activity;

    public GoalSettingActivityProvider(StreakGoalSettingActivity streakGoalSettingActivity) {
        this.activity = streakGoalSettingActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new StreakGoalViewModelFactory(this.activity);
    }
}
