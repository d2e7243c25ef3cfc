/*
 * Supplies a new AchievementViewModelFactory bound to the activity; each invoke builds a fresh
 * factory instead of reusing one.
 */
package app.achievement.ui2;

import amen.blessed.app.achievement.internal.AchievementActivity;

import kotlin.jvm.functions.Function0;

public final class AchievementModelFactory implements Function0 {
    public final AchievementActivity activity;

    public AchievementModelFactory(AchievementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return new AchievementViewModelFactory(activity);
    }
}
