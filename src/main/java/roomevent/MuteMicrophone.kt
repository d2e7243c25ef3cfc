package roomevent

import app.syvetia.coroutines.LantaRenViewModel
import kotlinx.coroutines.delay

/** Seconds the alert dialog's OK button counts down before the alert closes by itself. */
private const val ALERT_COUNTDOWN_SECONDS = 5

/**
 * Shows the admin's alert [text] in the room's alert dialog and counts its OK button down once a
 * second; at zero the dialog closes. Cancelling the caller's job stops the countdown.
 */
suspend fun LantaRenViewModel.MuteMicrophone(text: String) {
    for (left in ALERT_COUNTDOWN_SECONDS downTo 1) {
        alertState.value = alertState.value.copy(visible = true, message = text, countdown = left)
        delay(1000L)
    }
    alertState.value = alertState.value.copy(visible = false, countdown = 0)
}
