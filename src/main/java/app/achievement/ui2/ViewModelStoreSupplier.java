/*
 * Returns the personal achievement activity's view model store for kind 0 and its default view
 * model creation extras for any other kind, reading both from the activity on each invoke.
 */
package app.achievement.ui2;

import amen.blessed.app.achievement.internal.PersonalAchievementActivity;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreSupplier implements Function0 {
    public final int kind;
    public final PersonalAchievementActivity activity;

    public ViewModelStoreSupplier(PersonalAchievementActivity activity, int kind) {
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
