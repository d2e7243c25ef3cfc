package app.dispatch4;

import common.Unit;

import compose.ComposeHelpers;
import compose.Composer;

import functions.ActionCallback;

import app.startup.flow.TermsScreenKt;

import ui.Modifier2;

/**
 * Mode 0 renders InsetLambda and any other mode renders the terms agreement section, both with the
 * same modifier and two callbacks.
 */
public final class ChallengeHistoryAction implements functions.Function2 {

    public final int mode;
    public final Modifier2 host;
    public final ActionCallback onSuccess;
    public final ActionCallback onError;

    public ChallengeHistoryAction(Modifier2 host, ActionCallback onSuccess, ActionCallback onError, int unused, int mode) {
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
        switch (mode) {
            case 0: {
                Modifier2 modifier = this.host;
                ActionCallback onClose = this.onSuccess;
                ActionCallback onClick = this.onError;
                // Each branch forwards its own fixed flag value through updateChangedFlags to its
                // callee.
                int changedInt = ComposeHelpers.updateChangedFlags(1);
                InsetLambda.render(modifier, onClose, onClick, composerBoxed, changedInt);
                break;
            }

            default: {
                Modifier2 modifier = this.host;
                ActionCallback onClose = this.onSuccess;
                ActionCallback onAgree = this.onError;
                int changedInt = ComposeHelpers.updateChangedFlags(7);
                TermsScreenKt.TermsAgreementSection(modifier, onClose, onAgree, composerBoxed, changedInt);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
