/*
 * Wraps one dialog button callback for ChallengeRetryContent. invoke first runs the wrapped
 * action, then replaces the owner's dialog state with a fresh one built like the initial state:
 * two LoginStatusSupplier(27) callbacks and the flag false. Both kind values take the same steps.
 */
package app.reminder;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import app.blessed.lambdas.LoginStatusSupplier;

import reminder.permission.state.ReminderRequestNotificationsPermissionDialogViewState;

public final class ResetAction implements Function0 {
    /**
     * showActions sets 0 for the close button and 1 for agree. The switch treats any nonzero value
     * like 1.
     */
    public final int kind;
    public final Function0 action;
    public final ChallengeRetryContent owner;

    public ResetAction(Function0 action, ChallengeRetryContent owner, int kind) {
        this.kind = kind;
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The callback runs before the reset, so it still sees the state that was shown;
                // if it throws, the state is not reset.
                this.action.invoke();
                MutableState state = (MutableState) this.owner.uiState;
                ReminderRequestNotificationsPermissionDialogViewState current =
                        (ReminderRequestNotificationsPermissionDialogViewState) state.getValue();
                LoginStatusSupplier noop1 = new LoginStatusSupplier(27);
                LoginStatusSupplier noop2 = new LoginStatusSupplier(27);
                // current is only null-checked; the new state takes nothing from it.
                current.getClass();
                ReminderRequestNotificationsPermissionDialogViewState updated =
                        new ReminderRequestNotificationsPermissionDialogViewState(noop1, noop2, false);
                state.setValue(updated);
                break;
            }

            default: {
                this.action.invoke();
                MutableState state = (MutableState) this.owner.uiState;
                ReminderRequestNotificationsPermissionDialogViewState current =
                        (ReminderRequestNotificationsPermissionDialogViewState) state.getValue();
                LoginStatusSupplier noop1 = new LoginStatusSupplier(27);
                LoginStatusSupplier noop2 = new LoginStatusSupplier(27);
                current.getClass();
                ReminderRequestNotificationsPermissionDialogViewState updated =
                        new ReminderRequestNotificationsPermissionDialogViewState(noop1, noop2, false);
                state.setValue(updated);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
