/*
 * Sends a boolean into the emitter held by SharedState, suspending until the emit completes.
 */
package app.launch

internal object FlagEmitter {
    suspend fun emitFlag(flag: Boolean) {
        SharedState.executor.emit(flag)
    }
}
