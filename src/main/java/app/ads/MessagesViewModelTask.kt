package app.ads

import app.blessed.lambdas.ConversationRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The messages list's work outside its own scope: 0 removes its listeners when it is cleared,
 * 1 registers them and loads the list once the IM session is ready.
 */
class MessagesViewModelTask(
    private val viewModel: MessagesViewModel,
    completion: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                ConversationRepository.dispatchEventNow(viewModel.onDismiss)
                ConversationRepository.dispatchEventNow(viewModel.conversationListener)
                ConversationRepository.dispatchEventNow(viewModel.onSettingChanged)
            }
            else -> {
                viewModel.registerListeners()
                viewModel.hideLoading()
            }
        }
    }
}
