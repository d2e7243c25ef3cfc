/*
 * Holds two coroutine dispatchers in one shared object: Default for CPU-bound work and Main for
 * the UI thread.
 */
package app.dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines.Dispatchers under an invented name, reached through DispatcherSet.INSTANCE / DispatcherSet.instance. */
class DispatcherSet private constructor() {
    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.Default
    @JvmField val pendingJobB: CoroutineDispatcher = Dispatchers.Main

    companion object {
        /**
         * The private constructor makes this the only instance, and instance is the same object.
         */
        @JvmField val INSTANCE = DispatcherSet()
        @JvmField val instance = INSTANCE
    }
}
