/*
 * Wraps a FlawlessVictoryDialogViewState so Compose can invoke it with a Composer and an Integer.
 * It renders BaseState.Render when kind is 0 and BaseState.RenderOther for any other kind.
 */
package app.ui.quiz;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.quiz.flawless.QuizFlawlessVictoryDialogViewState;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import victory.BaseState;

public final class ScrollLambda implements Function2 {
    public final int kind;
    public final QuizFlawlessVictoryDialogViewState dialogState;

    public ScrollLambda(QuizFlawlessVictoryDialogViewState viewState, int flags, int kind) {
        this.kind = kind;
        this.dialogState = viewState;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        // The Composer is cast and the Integer checked before the switch, so a wrong argument type
        // fails before either branch renders.
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        switch (kind) {
            case 0: {
                // Each branch passes its own fixed constant to updateChangedFlags and never a
                // stored value.
                int immediate = RecomposeScopeImplKt.updateChangedFlags(1);
                BaseState.Render(dialogState, composer, immediate);
                break;
            }
            default: {
                int immediate = RecomposeScopeImplKt.updateChangedFlags(7);
                BaseState.RenderOther(dialogState, composer, immediate);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
