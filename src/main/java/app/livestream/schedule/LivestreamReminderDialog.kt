/*
 * Shows a message dialog that asks the user to allow notifications for livestream reminders, and
 * keeps its state in a Compose mutableStateOf that Content renders. show checks whether
 * notifications are off and, if so, opens the dialog through showDialog, which records a pending
 * target. The left button and dismissal clear that target and hide the dialog. The right button
 * opens the app's system notification settings and then dismisses. All dialog texts are read once,
 * when the instance is built.
 */
package app.livestream.schedule

import androidx.core.app.NotificationManagerCompat
import amen.blessed.app.R
import android.content.Intent
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.dialog2.AppTheme
import app.dialog2.MessageDialog
import app.dialog2.MessageDialogViewState
import app.reminder.initialization.RouteContentLambda

class LivestreamReminderDialog(val dialogCallbacks: Function2<*, *, *>?) {

    companion object {
        fun getAppString(resId: Int): String =
            com.facebook.appevents.u2c8_2.application.getString(resId)
    }

    /**
     * Holds what the dialog was opened for: show passes Unit, and dismissDialog resets it to null.
     */
    var pendingTarget: Any? = null
    var dialogVisible: Boolean = false

    /**
     * Each update replaces the whole MessageDialogViewState through copy, so Compose sees a new
     * value and recomposes the dialog.
     */
    val dialogState = mutableStateOf(
        MessageDialogViewState(
            visible = false,
            title = getAppString(R.string.set_livestream_reminder),
            subtitle = getAppString(R.string.please_allow_notification_for_blessed_app),
            leftButtonText = getAppString(R.string.not_now),
            rightButtonText = getAppString(R.string.yes),
            onClickLeftButton = ::dismissDialog,
            onDismissRequest = ::dismissDialog,
            onClickRightButton = ::jumpToSystemNotificationPage
        )
    )

    @Composable
    fun Content() {
        val owner = LocalLifecycleOwner.current
        // Keyed on this instance and the lifecycle owner, so a new effect object is made only when
        // either of them changes.
        val eventHandler = remember(this, owner) {
            LivestreamReminderEffect(owner, this)
        }
        DisposableEffect(owner, eventHandler)
        MessageDialog(
            state = dialogState.value,
            background = AppTheme.colors.surface.color,
            titleColor = AppTheme.colors.primary.color,
            titleTextStyle = AppTheme.colors.body.color,
            buttonBackground = AppTheme.colors.surface.color
        )
    }

    fun showDialog(target: Any) {
        pendingTarget = target
        dialogState.value = dialogState.value.copy(visible = true)
    }

    /** Asks to allow notifications while they are off, for no booking in particular. */
    fun show() {
        // When notifications are already enabled, nothing is shown.
        if (!NotificationManagerCompat.from(com.facebook.appevents.u2c8_2.application).areNotificationsEnabled()) {
            showDialog(Unit)
        }
    }

    fun dismissDialog() {
        pendingTarget = null
        dialogState.value = dialogState.value.copy(visible = false)
    }

    // Opens the system notification settings of this app.
    fun jumpToSystemNotificationPage() {
        val context = com.facebook.appevents.u2c8_2.application
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an activity.
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        // Hides the dialog after handing off to settings, so it is no longer showing when the user
        // returns.
        dismissDialog()
    }
}
