/*
 * Wraps a StillOnYourWayToPerfectDialogViewState so Compose can invoke it with a Composer and an
 * Integer. Kind 0 calls u2bc.ˉ and any other kind calls u2bc.ˊ, each with the view state, the
 * composer and a changed value from updateChangedFlags.
 */
package app.ui.quiz;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.quiz.flawless.QuizStillOnYourWayToPerfectDialogViewState;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SessionLambda implements Function2 {
    public final int kind;
    public final QuizStillOnYourWayToPerfectDialogViewState dialogState;

    public SessionLambda(QuizStillOnYourWayToPerfectDialogViewState viewState, int flags, int kind) {
        this.kind = kind;
        this.dialogState = viewState;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        // The Composer is cast and the Integer checked before the switch, so a wrong argument type
        // fails before either branch runs.
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        switch (kind) {
            case 0: {
                // The two branches differ in their fixed constants as well as their targets.
                int immediate = RecomposeScopeImplKt.updateChangedFlags(1);
                android.support.v4.media.session.u2bc.ˉ(dialogState, composer, immediate);
                break;
            }
            default: {
                int immediate = RecomposeScopeImplKt.updateChangedFlags(7);
                android.support.v4.media.session.u2bc.ˊ(dialogState, composer, immediate);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
