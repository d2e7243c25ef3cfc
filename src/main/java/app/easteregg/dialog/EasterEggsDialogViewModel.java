package app.easteregg.dialog;

import amen.blessed.app.R;

import androidx.compose.runtime.u2be_2;

import app.api.BaseViewModel;

import app.donation2.ActionDispatcher;

import androidx.compose.runtime.MutableState;

import app.dialog2.MessageDialogViewState;

/**
 * Holds two dialog states. Each OK action calls back into this view model by method name.
 */
public final class EasterEggsDialogViewModel extends BaseViewModel {
    public final MutableState<MessageDialogViewState> easterEggsDialogState;
    public final MutableState<MessageDialogViewState> feedbackDialogState;

    public EasterEggsDialogViewModel() {
        MessageDialogViewState messageDialogViewState;
        MessageDialogViewState messageDialogViewState2;
        // The easter eggs dialog starts with an empty message. Its OK button dispatches to
        // dismissEasterEggsDialog. The name and descriptor strings must stay in step with that
        // method if it is renamed.
        kotlin.jvm.functions.Function0 dismissEasterEggs = new app.donation2.BoundReference(0, this, EasterEggsDialogViewModel.class, "dismissEasterEggsDialog", "dismissEasterEggsDialog()V", 0, 3);
        messageDialogViewState = new MessageDialogViewState(false, "", "", false, "", BaseViewModel.getStringSafe(R.string.ok), dismissEasterEggs, dismissEasterEggs,
                dismissEasterEggs);
        this.easterEggsDialogState = u2be_2.ˎ(messageDialogViewState);
        // The feedback dialog always shows the email_invalid text. Its OK button dispatches to
        // dismissFeedbackDialog, named the same way.
        kotlin.jvm.functions.Function0 dismissFeedback = new app.donation2.BoundReference(0, this, EasterEggsDialogViewModel.class, "dismissFeedbackDialog", "dismissFeedbackDialog()V", 0, 4);
        messageDialogViewState2 = new MessageDialogViewState(false, "", BaseViewModel.getStringSafe(R.string.email_invalid), false,
                "", BaseViewModel.getStringSafe(R.string.ok), dismissFeedback, dismissFeedback,
                dismissFeedback);
        this.feedbackDialogState = u2be_2.ˎ(messageDialogViewState2);
    }

    /** The about page's logo: the first commit's bound reference case 1 (the easter eggs dialog with the user id and the build). */
    public final void showEasterEggsDialog() {
        new app.donation2.BoundReference(0, this, EasterEggsDialogViewModel.class, "showEasterEggsDialog", "showEasterEggsDialog()V", 0, 1).invoke();
    }

    /** The about page's e-mail: the first commit's bound reference case 2 (the mail app, or the feedback dialog when none can send). */
    public final void onClickFeedback() {
        new app.donation2.BoundReference(0, this, EasterEggsDialogViewModel.class, "onClickFeedback", "onClickFeedback()V", 0, 2).invoke();
    }
}
