package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines.Dispatchers under an invented name. */
object BackgroundDispatchers {
    @JvmField val background: CoroutineDispatcher = Dispatchers.Default
}
