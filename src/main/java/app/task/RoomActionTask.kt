package app.task

import app.coroutine2.AbstractCacheCoroutine
import app.coroutine2.RequestBuilder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine of one AbstractCacheCoroutine.request: onStart, then the loader's data to the
 * notifier, a failure to AbstractCacheCoroutine.handleError, and onFinally in every case.
 */
class RoomActionTask(
    private val callbacks: RequestBuilder,
    private val loader: Function2<CoroutineScope, Continuation<Any?>?, Any?>,
    private val notifier: suspend (Any?) -> Unit,
    private val owner: AbstractCacheCoroutine,
    completion: Continuation<*>?,
    val id: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        callbacks.onStart?.invoke()
        try {
            notifier((loader as suspend (CoroutineScope) -> Any?)(scope))
        } catch (e: Throwable) {
            AbstractCacheCoroutine.handleError(owner, e, callbacks)
        } finally {
            callbacks.onFinally?.invoke()
        }
    }
}
