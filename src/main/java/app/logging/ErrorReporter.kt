package app.logging

import app.dispatch.DispatcherProvider

/** Logs failures of the messages module. */
object ErrorReporter {
    fun report(error: Throwable) = DispatcherProvider.logError { "error: $error" }
}
