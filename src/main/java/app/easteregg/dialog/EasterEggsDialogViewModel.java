package app.easteregg.dialog;

import amen.blessed.app.R;

import androidx.compose.runtime.u2be_2;

import app.api.BaseViewModel;

import app.donation2.ActionDispatcher;

import u5d9u2cb.u2bbu2bc_2;

import app.dialog2.MessageDialogViewState;

/**
 * Holds two dialog states. Each OK action calls back into this view model by method name.
 */
public final class EasterEggsDialogViewModel extends BaseViewModel {
    public final u2bbu2bc_2 easterEggsDialogState;
    public final u2bbu2bc_2 feedbackDialogState;

    public EasterEggsDialogViewModel() {
        MessageDialogViewState messageDialogViewState;
        MessageDialogViewState messageDialogViewState2;
        // The easter eggs dialog starts with an empty message. Its OK button dispatches to
        // dismissEasterEggsDialog. The name and descriptor strings must stay in step with that
        // method if it is renamed.
        messageDialogViewState = new MessageDialogViewState(false, null, "", null, BaseViewModel.resText(R.string.ok), null, null,
                new ActionDispatcher(0, this, EasterEggsDialogViewModel.class, "dismissEasterEggsDialog", "dismissEasterEggsDialog()V", 0, 3),
                210);
        this.easterEggsDialogState = u2be_2.ˎ(messageDialogViewState);
        // The feedback dialog always shows the email_invalid text. Its OK button dispatches to
        // dismissFeedbackDialog, named the same way.
        messageDialogViewState2 = new MessageDialogViewState(false, null, BaseViewModel.resText(R.string.email_invalid), null,
                BaseViewModel.resText(R.string.ok), null, null,
                new ActionDispatcher(0, this, EasterEggsDialogViewModel.class, "dismissFeedbackDialog", "dismissFeedbackDialog()V", 0, 4),
                210);
        this.feedbackDialogState = u2be_2.ˎ(messageDialogViewState2);
    }
}
