package app.tasks

import app.syvetia.coroutines.LantaRenViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The room's suspend blocks that carry a text, chosen by [kind]: 27 publishes the barrage typed in the publish dialog. */
class TextTaskLambda(
    private val viewModel: Any?,
    private val text: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            27 -> (viewModel as LantaRenViewModel).publishBarrage(text)
            else -> throw IllegalStateException("TextTaskLambda kind $kind")
        }
    }
}
