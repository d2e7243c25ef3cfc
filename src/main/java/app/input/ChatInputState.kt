package app.input

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A chat input's state: whether its prayer mode is on. */
class ChatInputState {
    @JvmField
    val prayerState: MutableState<Boolean> = mutableStateOf(false)
}
