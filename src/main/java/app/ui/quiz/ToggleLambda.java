/*
 * Wraps a GoodJobDialogViewState so Compose can invoke it with a Composer and an Integer. It
 * renders GoodJobDialogComposables.Render when kind is 0 and RenderAlt for every other kind.
 */
package app.ui.quiz;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.quiz.flawless.QuizGoodJobDialogViewState;

import goodjob.GoodJobDialogComposables;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ToggleLambda implements Function2 {
    public final int kind;
    public final QuizGoodJobDialogViewState dialogState;

    public ToggleLambda(QuizGoodJobDialogViewState viewState, int flags, int kind) {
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
                // Both branches pass fixed constants to updateChangedFlags, so the output depends
                // only on kind and the view state.
                int immediate = RecomposeScopeImplKt.updateChangedFlags(1);
                GoodJobDialogComposables.Render(dialogState, composer, immediate);
                break;
            }
            default: {
                int immediate = RecomposeScopeImplKt.updateChangedFlags(7);
                GoodJobDialogComposables.RenderAlt(dialogState, composer, immediate);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
