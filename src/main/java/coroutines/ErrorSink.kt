package coroutines

/** Receives the errors that the merged one-argument references (BibleActionAdapter 11) pass on. */
interface ErrorSink {
    fun handleError(error: Throwable?)
}
