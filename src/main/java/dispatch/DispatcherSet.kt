/*
 * Gives one shared instance that holds two coroutine dispatcher fields; both fields are
 * Dispatchers.Default, and INSTANCE and instance refer to the same object.
 */
package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines.Dispatchers under an invented name, reached through DispatcherSet.INSTANCE / DispatcherSet.instance. */
class DispatcherSet private constructor() {
    @JvmField val backgroundDispatcher: CoroutineDispatcher = Dispatchers.Default
    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.Default

    companion object {
        @JvmField val INSTANCE = DispatcherSet()
        @JvmField val instance = INSTANCE
    }
}
