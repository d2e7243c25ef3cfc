package chatinput

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the input's text: a non-blank text is added to the view model's sent messages and the
 * input is cleared. While [enabled] is false nothing is sent.
 */
class ChatInputSendLambda(
    private val viewModel: BibleViewModel2,
    private val state: ChatInputState,
    private val enabled: Boolean,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val text = state.textState.value.trim()
        if (!enabled || text.isEmpty()) return
        viewModel.sentMessages.add(text)
        state.textState.value = ""
    }
}
