/*
 * Recomposes one of two composables from stored arguments. Compose calls invoke with a composer
 * and a change mask, and mode picks which section is redrawn with the saved modifier and two
 * callbacks.
 */
package app.dispatch4;

import kotlin.Unit;

import compose.ComposeHelpers;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import app.startup.flow.TermsScreenKt;

import androidx.compose.ui.Modifier;

public final class ChallengeHistoryAction implements kotlin.jvm.functions.Function2 {

    /**
     * Selects the branch in invoke. 0 draws InsetLambda and any other value draws the terms
     * agreement section.
     */
    public final int mode;
    public final Modifier host;
    public final Function0 onSuccess;
    public final Function0 onError;

    public ChallengeHistoryAction(Modifier host, Function0 onSuccess, Function0 onError, int unused, int mode) {
        this.mode = mode;
        this.host = host;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int mode = this.mode;
        Composer composerBoxed = (Composer) composer;
        ((Integer) changed).getClass();
        // The incoming change mask is only null-checked above. Each branch passes flags from
        // updateChangedFlags with its own fixed base: 1 for InsetLambda and 7 for the terms
        // section.
        switch (mode) {
            case 0: {
                Modifier modifier = this.host;
                Function0 onClose = this.onSuccess;
                Function0 onClick = this.onError;
                int changedInt = ComposeHelpers.updateChangedFlags(1);
                InsetLambda.render(modifier, onClose, onClick, composerBoxed, changedInt);
                break;
            }

            default: {
                Modifier modifier = this.host;
                Function0 onClose = this.onSuccess;
                Function0 onAgree = this.onError;
                int changedInt = ComposeHelpers.updateChangedFlags(7);
                TermsScreenKt.TermsAgreementSection(modifier, onClose, onAgree, composerBoxed, changedInt);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
