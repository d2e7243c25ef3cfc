package amen.blessed.app.prayer.internal.blessing.main.logic

import androidx.compose.runtime.snapshotFlow
import chatsession.ChatSessionState
import controllers.ConversationController
import controllers.ViewBinder
import conversation.ConversationLogic
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import session.SessionHandle
import state.StateHolder

/**
 * The chat pages' binding blocks (SyveTiaWidgetUpdater variants 1 and 2), picked by [kind]: 19
 * keeps a conversation's state in its holder and shows it while the session is open; 28 binds
 * the held state of a chat session to its views while the session is open. [completion] is unused.
 */
class BlessingActionLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 19) {
            val holder = second as StateHolder
            val session = third as SessionHandle
            val controller = fourth as ConversationController
            (first as ConversationLogic).state.collect {
                holder.value = it
                if (session.isActive) controller.show(it)
            }
        } else {
            val holder = first as StateHolder
            second as ChatSessionState
            val binder = third as ViewBinder
            val session = fourth as SessionHandle
            snapshotFlow { holder.value }.collect { if (session.isActive) binder.bind(it) }
        }
    }
}
