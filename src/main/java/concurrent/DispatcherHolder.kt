package concurrent

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines.Dispatchers under an invented name. */
object DispatcherHolder {
    @JvmField val DEFAULT: CoroutineDispatcher = Dispatchers.Default
}
