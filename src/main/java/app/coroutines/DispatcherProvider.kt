package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines.Dispatchers under an invented name. */
object DispatcherProvider {
    @JvmField val DEFAULT: CoroutineDispatcher = Dispatchers.Default
}
