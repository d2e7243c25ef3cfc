package chatlambdas

import chatsession.ChatSessionState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import state.StateHolder

/** Keeps a chat session's latest state in [holder] (SyveTiaWidgetUpdater variant 2, [kind] 24). [completion] is unused. */
class ChatSessionLambda(
    private val session: ChatSessionState,
    private val holder: StateHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        session.updates.collect { holder.value = it }
    }
}
