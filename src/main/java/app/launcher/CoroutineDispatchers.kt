/*
 * Exposes the Dispatchers.Default coroutine dispatcher as one shared static field.
 */
package app.launcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines.Dispatchers under an invented name. */
object CoroutineDispatchers {
    @JvmField val DEFAULT_CONTEXT: CoroutineDispatcher = Dispatchers.Default
}
