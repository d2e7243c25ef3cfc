package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines DefaultScheduler (Dispatchers.Default) under an invented name: BackgroundDispatcher.INSTANCE. */
class BackgroundDispatcher private constructor() {
    companion object {
        @JvmField val INSTANCE: CoroutineDispatcher = Dispatchers.Default
    }
}
