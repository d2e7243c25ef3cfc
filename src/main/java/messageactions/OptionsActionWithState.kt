package messageactions

import androidx.compose.runtime.MutableState
import messageoptions.MessageOptionsState

/** The delete entry: the message is deleted, or, while [confirmState] holds false, a confirmation is asked first (the flag set). */
class OptionsActionWithState(
    private val state: MessageOptionsState,
    private val confirmState: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val confirm = confirmState as MutableState<Any?>
        val message = state.message ?: return
        if (confirm.value == true) {
            confirm.value = false
            state.onDelete(message)
        } else {
            confirm.value = true
        }
    }
}
