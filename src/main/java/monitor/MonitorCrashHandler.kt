package monitor

/**
 * Records an uncaught exception for the monitor, then passes it on to the handler that was in
 * place before, which ends the process as usual.
 */
class MonitorCrashHandler : Thread.UncaughtExceptionHandler {
    var defaultHandler: Thread.UncaughtExceptionHandler? = null

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // A failing report must not keep the crash from reaching the default handler.
        runCatching { AppMonitor.record(thread, throwable) }
        defaultHandler?.uncaughtException(thread, throwable)
    }
}
