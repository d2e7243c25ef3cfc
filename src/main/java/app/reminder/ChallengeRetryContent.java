/*
 * Hosts the notification permission dialog for Compose. A MutableState holds the dialog view
 * state, Content draws PermissionDialog from whatever that state holds, and showActions swaps in a
 * state whose two buttons run the caller's callbacks. Each button is a ResetAction that, after its
 * callback, writes back a state built like the initial one, with the flag false.
 */
package app.reminder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;

import app.blessed.lambdas.LoginStatusSupplier;

import reminder.permission.state.ReminderRequestNotificationsPermissionDialogViewState;

import permissionui.ResultKt;

import app.compose.screens.ComposeScreenLambda;

public final class ChallengeRetryContent implements reminderapi.PermissionDialogHost {
    /**
     * Read during Content, so each setValue on it schedules the dialog to recompose.
     */
    public final MutableState uiState;

    public ChallengeRetryContent() {
        LoginStatusSupplier noop1 = new LoginStatusSupplier(27);
        LoginStatusSupplier noop2 = new LoginStatusSupplier(27);
        this.uiState = androidx.compose.runtime.u2be_2.ˎ(
                new ReminderRequestNotificationsPermissionDialogViewState(noop1, noop2, false)
        );
    }

    @Override
    public final void Content(Composer composer, int flags) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-967126060);
        // The value 4 marks this instance as changed and 2 as unchanged. For example, unchanged
        // with flags 0 gives 2, so (2 & 3) == 2 and the body may be skipped, while flags 1 gives 3
        // and forces drawing.
        int changed = (composerImpl.changed(this) ? 4 : 2) | flags;
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            ResultKt.PermissionDialog(
                    (ReminderRequestNotificationsPermissionDialogViewState) this.uiState.getValue(),
                    composerImpl,
                    6
            );
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Registers a restart lambda so Compose can rerun Content with the same flags when the
            // state it read changes.
            scopeUpdate.updateScope((kotlin.jvm.functions.Function2) new ComposeScreenLambda(flags, 28, this));
        }
    }

    public final void showActions(Function0 onAgree, Function0 onClose) {
        MutableState state = this.uiState;
        ReminderRequestNotificationsPermissionDialogViewState current =
                (ReminderRequestNotificationsPermissionDialogViewState) state.getValue();
        ResetAction onClickClose = new ResetAction(onClose, this, 0);
        ResetAction onClickAgree = new ResetAction(onAgree, this, 1);
        current.getClass();
        ReminderRequestNotificationsPermissionDialogViewState updated =
                new ReminderRequestNotificationsPermissionDialogViewState(onClickClose, onClickAgree, true);
        state.setValue(updated);
    }
}
