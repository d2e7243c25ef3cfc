/*
 * Sends a Theme value into ThemeHelper's emitter, suspending until the emit completes.
 */
package app.launch

object SourceEmitter {
    suspend fun emit(source: Theme) {
        ThemeHelper.executor.emit(source)
    }
}
