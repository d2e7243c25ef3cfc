/*
 * Shows the reminder pages' dialog asking for notification permission while its state is visible.
 * It keeps no state of its own and answers only through the state's callbacks.
 */
package permissionui

import amen.blessed.app.R
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import reminder.permission.state.ReminderRequestNotificationsPermissionDialogViewState

/** The reminder pages' dialog asking to allow notifications, shown while [state] is visible. */
@Composable
fun PermissionDialog(state: ReminderRequestNotificationsPermissionDialogViewState) {
    if (!state.visible) return
    // Tapping outside and the Not now button both call onClickClose; only Allow calls
    // onClickAgree.
    AlertDialog(
        onDismissRequest = { state.onClickClose.invoke() },
        confirmButton = { TextButton({ state.onClickAgree.invoke() }) { Text(stringResource(R.string.allow)) } },
        dismissButton = { TextButton({ state.onClickClose.invoke() }) { Text(stringResource(R.string.not_now)) } },
        text = { Text(stringResource(R.string.please_allow_notification_for_blessed_app)) },
    )
}
