package app.syvetia.coroutines

import app.lantaren.Chat
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.donation.LantaRenBarrageViewModel

/** Loads the chat history of [viewModel]'s room, as a block run on the IO dispatcher. */
class ViewModelIoTask(private val viewModel: LantaRenBarrageViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> List<Chat>? {
    override suspend fun invoke(scope: CoroutineScope): List<Chat>? = viewModel.TextUnits()
}
