/*
 * Loads the conversation by calling ConversationLogic.load when the coroutine runs; the scope and
 * kind are not used.
 */
package app.chat.ui

import conversation.ConversationLogic
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads a conversation (SyveTiaWidgetUpdater variant 1, [kind] 1). [completion] is unused. */
class LoadConversationLambda(
    private val logic: ConversationLogic,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        logic.load()
    }
}
