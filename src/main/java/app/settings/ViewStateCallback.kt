package app.settings

import app.ads.MessagesSettingsDialogViewState

/** The message settings switch: a change flips the allow-strangers setting of the dialog's state. */
class ViewStateCallback(private val viewState: MessagesSettingsDialogViewState, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        viewState.onAllowStrangerMessageCheckedChange()
    }
}
