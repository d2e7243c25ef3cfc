/*
 * Holds two pieces of Compose state for a quiz history screen: a large-image view state and a
 * write-storage permission rationale dialog, both created with their first flag false. The
 * dialog's title, subtitle and button labels are resolved through getStringSafe when the view
 * model is constructed. getDialogState reads the current image state. dismissRationale hides the
 * dialog by storing a copied state rather than changing the old one, so Compose readers of
 * permissionState see the change.
 */
package app.quizhistory;

import amen.blessed.app.R;

import app.analytics2.PageRoute;

import app.api.BaseViewModel;

import app.blessed.lambdas.LoginStatusSupplier;

import app.dialog2.MessageDialogViewState;

import androidx.compose.runtime.MutableState;

public abstract class PermissionDialogViewModel extends BaseViewModel {

    public final PageRoute imageKind;
    public final MutableState<QuizChallengeHistoryPageViewTheLargeImageViewState> dialogState;
    public final MutableState<MessageDialogViewState> permissionState;

    public PermissionDialogViewModel() {
        PageRoute imageKind = PageRoute.QuizImageView;
        // The image state starts with false and a null second field, and every remaining slot
        // holds a separate LoginStatusSupplier(27) instance.
        MutableState imageState = androidx.compose.runtime.u2be_2.ˎ(new QuizChallengeHistoryPageViewTheLargeImageViewState(false,
                null, new LoginStatusSupplier(27),
                new LoginStatusSupplier(27),
                new LoginStatusSupplier(27),
                new LoginStatusSupplier(27),
                new LoginStatusSupplier(27)));
        this.imageKind = imageKind;
        this.dialogState = imageState;
        // The strings are read once here, so they stay the same for the life of this view model
        // even if resources change.
        this.permissionState = androidx.compose.runtime.u2be_2.ˎ(new MessageDialogViewState(false,
                BaseViewModel.getStringSafe(R.string.request_write_external_storage_permission_title),
                BaseViewModel.getStringSafe(R.string.request_write_external_storage_permission_subtitle),
                BaseViewModel.getStringSafe(R.string.cancel),
                BaseViewModel.getStringSafe(R.string.ok),
                null,
                new LoginStatusSupplier(27),
                new LoginStatusSupplier(27), 72));
    }

    public final void dismissRationale() {
        MutableState state = this.permissionState;
        MessageDialogViewState oldState = (MessageDialogViewState) state.getValue();
        // Returns early when the dialog is already hidden, which avoids building a copy and
        // writing to the state.
        if (!oldState.getVisible()) {
            return;
        }
        // copy builds the new state from oldState with visible set to false; storing it through
        // the MutableState is what notifies Compose readers.
        MessageDialogViewState newState = MessageDialogViewState.copy(oldState, false, null, null, new LoginStatusSupplier(27),
                new LoginStatusSupplier(27), 126);
        state.setValue(newState);
    }

    public final QuizChallengeHistoryPageViewTheLargeImageViewState getDialogState() {
        MutableState imageState = this.dialogState;
        QuizChallengeHistoryPageViewTheLargeImageViewState largeImageViewState = (QuizChallengeHistoryPageViewTheLargeImageViewState) imageState.getValue();
        return largeImageViewState;
    }
}
