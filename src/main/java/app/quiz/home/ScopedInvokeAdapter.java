/*
 * Adapts a composable call to a two-argument function that takes a Composer and an Integer. Kind 0
 * forwards the stored modifier, delay and action to InsetLambda.runAnimation in this package; any
 * other kind forwards them to insets.InsetLambda.runTransition. Both paths return Unit.
 */
package app.quiz.home;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import uistate.ComposeHelpers;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class ScopedInvokeAdapter implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Modifier scope;
    public final long delay;
    public final Function0 action;

    public ScopedInvokeAdapter(
            Modifier scope,
            long delay,
            Function0 action,
            int reserved,
            int kind) {
        this.kind = kind;
        this.scope = scope;
        this.delay = delay;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // The incoming Integer is cast only to check its type, and its value is not used;
                // both branches pass computeKey(7) as the key.
                int key = ComposeHelpers.computeKey(7);
                InsetLambda.runAnimation(scope, delay, action, composer, key);
                break;
            }
            default: {
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int key = ComposeHelpers.computeKey(7);
                insets.InsetLambda.runTransition(scope, delay, action, composer, key);
                break;
            }
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
