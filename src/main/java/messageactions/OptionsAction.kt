package messageactions

import messageoptions.MessageOptionsState

/** An entry of a message's options: kind 0 pins or unpins the message, any other cancels. */
class OptionsAction(private val state: MessageOptionsState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val message = state.message
        if (kind == 0 && message != null) state.onPin(message) else state.onCancel()
    }
}
