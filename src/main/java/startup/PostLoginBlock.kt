package startup

import app.blessed.lambdas.ConversationRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** After the chat's login (kind 2): the conversation listeners hear of the connection. */
class PostLoginBlock(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ConversationRepository.eventBus.onConnectSuccess()
}
