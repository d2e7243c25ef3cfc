package errors

/** A failure of a step ([code]) with its [error]. */
data class ErrorEvent(val error: Throwable, val code: Int)
