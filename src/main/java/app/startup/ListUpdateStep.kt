package app.startup

import app.analytics2.IapProductCache
import app.model.ABTest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A launch step that takes a fetched list on the main thread: [index] 4 keeps the A/B test
 * experiments (null when the server has none) as the products IapProductCache matches.
 */
class ListUpdateStep(
    private val list: List<Any>?,
    completion: Continuation<*>?,
    private val index: Int,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (index) {
            4 -> IapProductCache.cachedProducts = list as List<ABTest>?
            else -> throw IllegalStateException("no list step $index")
        }
        return Unit
    }
}
