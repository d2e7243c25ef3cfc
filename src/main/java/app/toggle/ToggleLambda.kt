package app.toggle

import app.paging.SeenItemStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Records the [ids] a comment list has shown in its [repository], under [kind] (0 comments, 1 replies). */
class ToggleLambda(
    private val repository: SeenItemStore,
    private val ids: Set<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.add(kind, ids)
    }
}
