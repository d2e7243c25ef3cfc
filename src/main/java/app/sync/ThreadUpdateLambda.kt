package app.sync

import app.ads.InboxThreadsLoader
import app.conversation.ConversationInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Puts changed conversations into the messages list (replacing the ones it shows) and sorts it again. */
class ThreadUpdateLambda(
    private val loader: InboxThreadsLoader,
    private val changed: ArrayList<ConversationInfo>,
    completion: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loader.updateThreads(changed)
}
