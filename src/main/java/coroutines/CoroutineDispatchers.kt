/*
 * Exposes kotlinx.coroutines dispatchers under several field names. DEFAULT, background and
 * defaultContext all hold Dispatchers.Default, IO and io both hold Dispatchers.IO, and main holds
 * Dispatchers.Main.
 */
package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines.Dispatchers under an invented name. */
object CoroutineDispatchers {
    @JvmField val DEFAULT: CoroutineDispatcher = Dispatchers.Default
    @JvmField val IO: CoroutineDispatcher = Dispatchers.IO
    @JvmField val background: CoroutineDispatcher = Dispatchers.Default
    @JvmField val defaultContext: CoroutineDispatcher = Dispatchers.Default
    @JvmField val io: CoroutineDispatcher = Dispatchers.IO
    @JvmField val main: CoroutineDispatcher = Dispatchers.Main
}
