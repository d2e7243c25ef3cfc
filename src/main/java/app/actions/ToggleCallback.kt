package app.actions

import app.ads.MessagesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** After the IM session is ready: the messages list follows the conversations again (its listeners are registered). */
class ToggleCallback(
    private val viewModel: MessagesViewModel,
    completion: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.registerListeners()
    }
}
