/*
 * Opens the shutdown-timer dialog with the saved minute preselected and logs a timer event; calls
 * made while the dialog is visible do nothing.
 */
package app.player.plan

import app.launch.AppPreferences

class StartScheduledShutdown(private val receiver: PlanPlayerViewModel) : () -> Unit {
    override operator fun invoke() {
        if (!receiver.timerDialogState.value.visible) {
            receiver.logSessionEvent("timer")
            receiver.timerDialogState.value = receiver.timerDialogState.value.copy(
                visible = true,
                selectedMinute = AppPreferences.mediaScheduledShutdownMinute
            )
        }
    }
}
