package app.easteregg.dialog;

import amen.blessed.app.R;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import app.session.IoCoroutineContext;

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
        ActionDispatcher dismissEasterEggs = new ActionDispatcher(0, this, EasterEggsDialogViewModel.class, "dismissEasterEggsDialog", "dismissEasterEggsDialog()V", 0, 3);
        messageDialogViewState = new MessageDialogViewState(false, "", "", false, "", BaseViewModel.getStringSafe(R.string.ok), dismissEasterEggs, dismissEasterEggs,
                dismissEasterEggs);
        this.easterEggsDialogState = u2be_2.ˎ(messageDialogViewState);
        // The feedback dialog always shows the email_invalid text. Its OK button dispatches to
        // dismissFeedbackDialog, named the same way.
        ActionDispatcher dismissFeedback = new ActionDispatcher(0, this, EasterEggsDialogViewModel.class, "dismissFeedbackDialog", "dismissFeedbackDialog()V", 0, 4);
        messageDialogViewState2 = new MessageDialogViewState(false, "", BaseViewModel.getStringSafe(R.string.email_invalid), false,
                "", BaseViewModel.getStringSafe(R.string.ok), dismissFeedback, dismissFeedback,
                dismissFeedback);
        this.feedbackDialogState = u2be_2.ˎ(messageDialogViewState2);
    }

    /** Shows the easter eggs dialog with [message]. */
    public final void showEasterEggsDialog(String message) {
        MessageDialogViewState state = (MessageDialogViewState) this.easterEggsDialogState.getValue();
        this.easterEggsDialogState.setValue(state.copy(true, state.getTitle(), message, state.getSubtitleSelectionEnabled(), state.getLeftButtonText(),
                state.getRightButtonText(), state.getOnDismissRequest(), state.getOnClickLeftButton(), state.getOnClickRightButton()));
    }

    public final void dismissEasterEggsDialog() {
        hide(this.easterEggsDialogState);
    }

    /** Tells the user that no mail app can send to the contact address. */
    public final void showFeedbackDialog() {
        MessageDialogViewState state = (MessageDialogViewState) this.feedbackDialogState.getValue();
        this.feedbackDialogState.setValue(MessageDialogViewState.copy(state, true, null, null, null, null, 510));
    }

    public final void dismissFeedbackDialog() {
        hide(this.feedbackDialogState);
    }

    private static void hide(MutableState dialogState) {
        MessageDialogViewState state = (MessageDialogViewState) dialogState.getValue();
        dialogState.setValue(MessageDialogViewState.copy(state, false, null, null, null, null, 510));
    }

    /** The easter eggs dialog with the signed-in user's id and the app's version (the about page's logo). */
    public final void showEasterEggsDialog() {
        Context app = BaseViewModel.getApp();
        Long userId = IoCoroutineContext.INSTANCE.currentUserId();
        String version;
        try {
            version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = null;
        }
        showEasterEggsDialog(app.getString(R.string.easter_egg_info, userId == null ? "" : userId.toString(), version == null ? "" : version));
    }

    /** The about page's e-mail: the mail app opens with the feedback mail, or the feedback dialog says none can send it. */
    public final void onClickFeedback() {
        Context app = BaseViewModel.getApp();
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_EMAIL, new String[]{app.getString(R.string.feedback_email_address)})
                .putExtra(Intent.EXTRA_SUBJECT, app.getString(R.string.feedback_email_subject))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(app.getPackageManager()) == null) {
            showFeedbackDialog();
            return;
        }
        app.startActivity(intent);
    }

    /** The two dialogs under the names the compiled about page reads. */
    public final MutableState<MessageDialogViewState> getDialogState() {
        return easterEggsDialogState;
    }

    public final MutableState<MessageDialogViewState> getExtraDialogState() {
        return feedbackDialogState;
    }
}
