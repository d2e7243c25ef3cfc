/*
 * Exposes the main-thread and default coroutine dispatchers as static fields that Java callers can
 * read directly.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines.Dispatchers under an invented name. */
object CoroutineDispatchers {
    @JvmField val Main: CoroutineDispatcher = Dispatchers.Main
    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.Default
}
