package app.syvetia.coroutines

import app.api.ApiService
import app.api.ApiService2
import app.model.LantaRenHistoricalBarrage
import kotlin.coroutines.Continuation
import app.donation.LantaRenBarrageViewModel

/** The request for the last forty chat messages of [viewModel]'s room (its chat history). */
class MessageQueueTask(val viewModel: LantaRenBarrageViewModel, completion: Continuation<*>?, val kind: Int)

/** Runs [task] on this runner: the room's chat history, or a failure thrown. */
@Suppress("UNCHECKED_CAST")
suspend fun ApiService2.execute(task: MessageQueueTask): List<LantaRenHistoricalBarrage>? {
    val block: suspend (ApiService) -> Any? = { it.getLastFortyChatMessages(task.viewModel.roomId) }
    return execute(block as Function2<Any?, Continuation<Any?>, Any?>) as List<LantaRenHistoricalBarrage>?
}
