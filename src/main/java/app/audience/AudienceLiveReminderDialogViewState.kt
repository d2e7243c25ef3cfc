/*
 * Holds the live-reminder dialog's visibility, the anchor live it shows (null when there is none)
 * and the five callbacks that its actions run; as a data class its copy can change one field at a
 * time.
 */
package app.audience

import app.callbacks.ActionCallback

data class AudienceLiveReminderDialogViewState(
    val visible: Boolean,
    val anchorLive: AnchorLive?,
    val onClickAnchorAvatar: ActionCallback,
    val onClickRemindMe: ActionCallback,
    val subscribeLive: ActionCallback,
    val showRequestNotificationPermissionDialog: ActionCallback,
    val dismissDialog: ActionCallback,
) {
    companion object {
        /**
         * Passes every argument through under the same name, so it builds exactly what the primary
         * constructor would.
         */
        fun create(
            visible: Boolean,
            anchorLive: AnchorLive?,
            onClickAnchorAvatar: ActionCallback,
            onClickRemindMe: ActionCallback,
            subscribeLive: ActionCallback,
            showRequestNotificationPermissionDialog: ActionCallback,
            dismissDialog: ActionCallback,
        ) = AudienceLiveReminderDialogViewState(
            visible = visible,
            anchorLive = anchorLive,
            onClickAnchorAvatar = onClickAnchorAvatar,
            onClickRemindMe = onClickRemindMe,
            subscribeLive = subscribeLive,
            showRequestNotificationPermissionDialog = showRequestNotificationPermissionDialog,
            dismissDialog = dismissDialog,
        )
    }
}
