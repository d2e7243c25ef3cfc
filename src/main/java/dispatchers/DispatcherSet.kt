/*
 * Gives the IO, Main and Default coroutine dispatchers through one shared INSTANCE, so callers
 * choose a thread pool by field name.
 */
package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines.Dispatchers under an invented name, reached through DispatcherSet.INSTANCE. */
class DispatcherSet private constructor() {
    @JvmField val io: CoroutineDispatcher = Dispatchers.IO
    @JvmField val main: CoroutineDispatcher = Dispatchers.Main
    @JvmField val default: CoroutineDispatcher = Dispatchers.Default

    companion object {
        @JvmField val INSTANCE = DispatcherSet()
    }
}
