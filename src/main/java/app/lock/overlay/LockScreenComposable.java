/*
 * Draws the lock screen for a LockScreenActivity as a composable Function2 in one of two modes set
 * by the constructor. Index 0 renders a Scaffolds.render layout using AppTheme.darkFlag. Its
 * content is built from a ScreenContentLambda holding the activity and case 13. Index 1 hands the
 * composer to activity.composeThemed.
 */
package app.lock.overlay;

import amen.blessed.app.reminder.internal.lock.LockScreenActivity;

import app.prayer.ui2.ScreenContentLambda;
import app.dialog2.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.dispatch6.Scaffolds;

import androidx.compose.runtime.Composer;

import u5d9ufe73.u2d1;

public final class LockScreenComposable implements Function2 {
    public final int index;
    public final LockScreenActivity activity;

    public LockScreenComposable(LockScreenActivity activity) {
        index = 0;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        int i = index;
        Unit unit = Unit.INSTANCE;
        LockScreenActivity activity = this.activity;
        switch (i) {
            case 0:
                {
                    Composer composer = (Composer) rawComposer;
                    int changed = (Integer) rawChanged;
                    int stability = LockScreenActivity.$stable;
                    // When the low two bits of changed equal 2, as with changed = 6, shouldRun is
                    // false. The composer may then skip the whole scaffold through skipToGroupEnd.
                    boolean shouldRun = (changed & 3) != 2;
                    int forced = 1 & changed;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldRun, forced)) {
                        Scaffolds.render(androidx.compose.foundation.layout.u2be_2.ʽ(u2d1.ᐧ, 1.0F), null, null, null,
                                null, 0, 0L /* Color.Transparent */, 0L, AppTheme.darkFlag,
                                u5d9u1d4e.u2c9_2.ʾ(1408939315, new ScreenContentLambda(activity, 13), composerImpl),
                                composerImpl, 806879238, 190);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) rawComposer;
                    ((Integer) rawChanged).getClass();
                    int stability = LockScreenActivity.$stable;
                    // Index 1 ignores the incoming Integer after its null and type check and
                    // always passes ᵔ(1).
                    activity.composeThemed(composer, u5d9u2cb.u2bc.ᵔ(1));
                    return unit;
                }
        }
    }

    /**
     * Only the activity is kept; the changed argument is dropped and index is fixed at 1.
     */
    public LockScreenComposable(LockScreenActivity activity, int changed) {
        index = 1;
        this.activity = activity;
    }
}
