package app.streak.goal;

import amen.blessed.app.streak.internal.setting.StreakGoalSettingActivity;

import kotlin.jvm.functions.Function0;

/**
 * Index 0 returns the activity's ViewModelStore; any other index returns its default ViewModel
 * creation extras.
 */
public final class GoalSettingStoreProvider implements Function0 {
    public final StreakGoalSettingActivity activity;
    public final int index;

    public GoalSettingStoreProvider(StreakGoalSettingActivity streakGoalSettingActivity, int i) {
        this.index = i;
        this.activity = streakGoalSettingActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.activity.getViewModelStore();
            // Every non-zero index lands here, including negative values.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
