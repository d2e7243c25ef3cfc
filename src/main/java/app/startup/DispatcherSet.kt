package app.startup

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines.Dispatchers under an invented name. */
object DispatcherSet {
    @JvmField val Default: CoroutineDispatcher = Dispatchers.Default
}
