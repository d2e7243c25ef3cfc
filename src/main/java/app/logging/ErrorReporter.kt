package app.logging

import app.dispatch.MessageRepository

/** Logs failures of the messages module. */
object ErrorReporter {
    fun report(error: Throwable) = MessageRepository.logError { "error: $error" }
}
