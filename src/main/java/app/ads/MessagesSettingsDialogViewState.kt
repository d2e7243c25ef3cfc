package app.ads

import app.blessed.lambdas.LoginStatusSupplier

/**
 * View state of the messages settings dialog.
 */
data class MessagesSettingsDialogViewState(
    val visible: Boolean,
    val allowStrangerMessage: Boolean,
    val onAllowStrangerMessageCheckedChange: () -> Unit,
    val onClickOK: () -> Unit,
) {
    /** The dialog as the messages view model builds it first: hidden, its callbacks not yet live. */
    constructor(isShow: Boolean, isThresholdEnabled: Boolean, thresholdValueSupplier: LoginStatusSupplier, offThresholdToConsider: () -> Unit) :
        this(isShow, isThresholdEnabled, { thresholdValueSupplier() }, offThresholdToConsider)

    /** What the OK button does. */
    val onOkClick: () -> Unit get() = onClickOK

    /** A copy shown ([pushMessage]) or hidden, with the given setting and callbacks. */
    @JvmName("copyShown")
    fun copy(
        pushMessage: Boolean,
        allowStrangerMessage: Boolean = this.allowStrangerMessage,
        onAllowStrangerMessageCheckedChange: () -> Any? = this.onAllowStrangerMessageCheckedChange,
        onClickOK: () -> Any? = this.onClickOK,
    ): MessagesSettingsDialogViewState =
        MessagesSettingsDialogViewState(pushMessage, allowStrangerMessage, { onAllowStrangerMessageCheckedChange() }, { onClickOK() })
}
