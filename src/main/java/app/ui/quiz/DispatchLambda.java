/*
 * Holds the arguments of one of two composable calls and replays them when Compose invokes it with
 * a Composer and an Integer. Each constructor fixes kind, which decides the branch invoke takes,
 * and invoke always returns Unit.
 */
package app.ui.quiz;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.streak.compose.StreakComposablesKt;

import app.util3.AppHelpers;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import mutable.ComposeLambda;

public final class DispatchLambda implements Function2 {
    // Selects which composable invoke() renders
    public final int kind;
    public final boolean flag;
    public final int changed;
    public final int flags;
    public final Object target;

    /**
     * Kind 0 keeps block as target for AppHelpers.ShowComposable, and the value saved in flags is
     * the last argument k, which invoke later passes through unchanged.
     */
    public DispatchLambda(boolean flag, int changed, ComposeLambda block, int flags, int k) {
        this.kind = 0;
        this.flag = flag;
        this.changed = changed;
        this.target = block;
        this.flags = k;
    }

    /**
     * Kind 1 keeps modifier as target for StreakNumber and keeps flags to build that call's
     * changed value.
     */
    public DispatchLambda(Modifier modifier, boolean flag, int changed, int flags) {
        this.kind = 1;
        this.target = modifier;
        this.flag = flag;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                ComposeLambda block = (ComposeLambda) target;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // This branch passes a fixed constant to updateChangedFlags rather than a stored
                // field, so every call through it gets the same changed value.
                int immediate = RecomposeScopeImplKt.updateChangedFlags(3079);
                AppHelpers.ShowComposable(flag, changed, block, composer, immediate, flags);
                break;
            }
            default: {
                Modifier modifier = (Modifier) target;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Sets the lowest bit of the stored flags before Compose adjusts them, so flags 4
                // passes 5 to updateChangedFlags.
                int immediate = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                StreakComposablesKt.StreakNumber(modifier, flag, changed, composer, immediate);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
