package detail

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import model.Reference

/** Kind 0 (u2bb_2's default, the input dialog's confirm): the [text] entered about [reference] is kept on the page. */
class DetailTask(
    private val viewModel: DetailViewModel,
    private val reference: Reference,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.entries.add(reference to text)
            else -> throw IllegalStateException("DetailTask kind $kind")
        }
    }
}
