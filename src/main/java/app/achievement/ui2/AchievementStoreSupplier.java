/*
 * Supplies the activity's view model store for kind 0, or its default view model creation extras
 * for any other kind, reading them from the activity on each invoke.
 */
package app.achievement.ui2;

import amen.blessed.app.achievement.internal.AchievementActivity;

import kotlin.jvm.functions.Function0;

public final class AchievementStoreSupplier implements Function0 {
    public final int kind;
    public final AchievementActivity activity;

    public AchievementStoreSupplier(AchievementActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
