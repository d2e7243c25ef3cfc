/*
 * Wraps an achievement activity as a two-argument Compose callback whose behaviour is fixed by
 * which constructor built it. Kind 0 renders the activity's view model content, or skips the group
 * when the composer allows reuse. Kind 1 forwards to the activity's themed composition entry
 * point.
 */
package app.achievement.ui2;

import amen.blessed.app.achievement.internal.AchievementActivity;

import app.util3.AppHelpers;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.achievement.viewmodel.AchievementViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AchievementActionHandler implements Function2 {
    /**
     * 0 selects content rendering and 1 selects themed composition; only the constructor chosen
     * sets it.
     */
    public final int kind;
    public final AchievementActivity activity;

    public AchievementActionHandler(AchievementActivity achievementActivity) {
        this.kind = 0;
        this.activity = achievementActivity;
    }

    // The int argument only selects this overload; it always builds the second variant.
    public AchievementActionHandler(AchievementActivity achievementActivity, int marker) {
        this.kind = 1;
        this.activity = achievementActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                int intValue = (Integer) obj2;
                Composer composerImpl = composer;
                // The first argument is whether the low two bits of the changed flags differ from
                // 2, so flags 2 give false and flags 3 give true; the lowest bit goes in as the
                // second argument.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    AppHelpers.render((AchievementViewModel) this.activity.viewModel.getValue(), composerImpl, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                AchievementActivity hostActivity = this.activity;
                // Fresh changed flags are derived from 1 rather than reused from the second invoke
                // argument, which this branch ignores.
                int intValue2 = RecomposeScopeImplKt.updateChangedFlags(1);
                hostActivity.composeThemed(composer, intValue2);
                return Unit.INSTANCE;
        }
    }
}
