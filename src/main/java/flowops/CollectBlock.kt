package flowops

import flows.FlowSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Collects [source] until its first element arrives, then aborts the collection for [owner]. */
class CollectBlock(
    private val owner: Any,
    private val source: FlowSource,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.collect { throw FlowAbortedException(owner) }
    }
}
