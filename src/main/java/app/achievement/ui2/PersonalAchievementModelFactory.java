/*
 * Supplies a new PersonalAchievementViewModelFactory for the activity on every invoke; nothing is
 * cached here, so callers that need a single instance must keep it themselves.
 */
package app.achievement.ui2;

import amen.blessed.app.achievement.internal.PersonalAchievementActivity;

import kotlin.jvm.functions.Function0;

public final class PersonalAchievementModelFactory implements Function0 {
    public final PersonalAchievementActivity activity;

    public PersonalAchievementModelFactory(PersonalAchievementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return new PersonalAchievementViewModelFactory(activity);
    }
}
