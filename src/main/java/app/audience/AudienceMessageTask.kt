package app.audience

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A short tip over the audience room ([ChatRoomViewModel.showNotice] is variant 1, the host's
 * status tips for a seated user variant 2): shown for three seconds, then hidden.
 */
class AudienceMessageTask(
    private val viewModel: ChatRoomViewModel,
    private val text: String,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showEventTip(text)
    }
}
