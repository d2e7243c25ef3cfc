/*
 * Both fields name the same shared Dispatchers.Default, so DEFAULT and background are
 * interchangeable.
 */
package coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines.Dispatchers under an invented name. */
object CoroutineDispatchers {
    @JvmField val DEFAULT: CoroutineDispatcher = Dispatchers.Default
    @JvmField val background: CoroutineDispatcher = Dispatchers.Default
}
