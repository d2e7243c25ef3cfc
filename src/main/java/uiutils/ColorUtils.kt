/*
 * Offers a background-colour modifier and the notification permission dialog. ShowDismiss builds
 * the dialog inside a lambda and passes it to invokeComposable with the composer and changed
 * flags. Dismissing the dialog and pressing the not now button both run onClickNotYet. Only the
 * agree button runs onClickAgree.
 */
package uiutils

import amen.blessed.app.R
import androidx.compose.foundation.background
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.launcher.invokeComposable
import app.permission.state.NotificationPermissionDialogState

/** Composables compiled code calls under this holder's name. */
object ColorUtils {
    /** Modifier.background with a colour. */
    @JvmStatic
    fun background(modifier: Modifier, color: Color): Modifier = modifier.background(color)

    /** The notification permission dialog while it is visible: not yet (dismiss) or agree. */
    @JvmStatic
    fun ShowDismiss(state: NotificationPermissionDialogState, composer: Composer, changed: Int) = invokeComposable({
        // Visible is read inside the lambda, so when it is false nothing is drawn and the dialog
        // is gone.
        if (state.visible) {
            AlertDialog(
                onDismissRequest = { state.onClickNotYet.invoke() },
                confirmButton = { TextButton(onClick = { state.onClickAgree.invoke() }) { Text(stringResource(R.string.agree)) } },
                dismissButton = { TextButton(onClick = { state.onClickNotYet.invoke() }) { Text(stringResource(R.string.not_now)) } },
                text = { Text(stringResource(R.string.please_allow_notification_for_blessed_app)) },
            )
        }
    }, composer, changed)
}
