package app.launch

import kotlinx.coroutines.flow.MutableSharedFlow

/** Process-wide flag stream that FlagEmitter feeds and startup collects. */
object SharedState {
    val executor = MutableSharedFlow<Boolean>()

    /** Tells the collectors to refresh. */
    suspend fun refresh() = executor.emit(true)
}
