package app.chat.session

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The live list's refresh job (CancellableViewModel.clearResources restarts it, [kind] 1): the list
 * reloads from its first page.
 */
class LiveSessionViewModelCoroutine(
    private val viewModel: CancellableViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refresh()
    }
}
