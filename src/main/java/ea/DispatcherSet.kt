package ea

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines.Dispatchers under an invented name. */
object DispatcherSet {
    @JvmField val main: CoroutineDispatcher = Dispatchers.Main
}
