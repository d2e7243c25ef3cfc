package app.chat.input

import androidx.compose.runtime.MutableState
import app.api.BaseViewModel

/** The message settings (CallbackDispatcher 13): their switch is saved through [scope]. */
open class ChatInputHolder : BaseViewModel()

/** The message settings' switch: whether strangers may write ([allowStrangers]). */
class ChatInputState(val allowStrangers: MutableState<Boolean>)

/** The switch saved: the settings show [value]. */
class ChatInputResult(
    @Suppress("unused") private val holder: ChatInputHolder,
    private val state: ChatInputState,
    private val value: Boolean,
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        state.allowStrangers.value = value
    }
}
