/*
 * Hides the shutdown-timer dialog and sends its selected minute to the media session as the
 * PlayerScheduledShutdown command; does nothing when the dialog is already hidden.
 */
package app.player.plan

import android.os.Bundle
import androidx.media3.session.SessionCommand
import session.sendCommand

class CancelScheduledShutdown(private val receiver: PlanPlayerViewModel) : () -> Unit {
    override operator fun invoke() {
        if (receiver.timerDialogState.value.visible) {
            receiver.timerDialogState.value = receiver.timerDialogState.value.copy(visible = false)
            // The copy above keeps selectedMinute, so this is the minute picked in the dialog.
            val updatedMinute = receiver.timerDialogState.value.selectedMinute
            receiver.mediaController?.sendCommand(
                SessionCommand(
                    "PlayerScheduledShutdown",
                    Bundle().apply { putInt("PlayerScheduledShutdownCommandMinuteKey", updatedMinute) },
                )
            )
        }
    }
}
