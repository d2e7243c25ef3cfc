package app.chat.session

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The live list's refresh job (CancellableViewModel.clearResources restarts it, [kind] 1): the first
 * commit's SessionLoaderCoroutine of that case.
 */
class LiveSessionViewModelCoroutine(
    private val viewModel: CancellableViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SessionLoaderCoroutine(kind, viewModel).run()
    }
}
