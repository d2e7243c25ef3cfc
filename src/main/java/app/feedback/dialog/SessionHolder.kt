package app.feedback.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Holds the feedback dialog's current session, null when none is open. */
class SessionHolder {
    @JvmField
    val state: MutableState<Session?> = mutableStateOf(null)
}
