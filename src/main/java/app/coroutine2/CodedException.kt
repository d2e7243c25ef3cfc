/*
 * Exception that carries an integer code and a message, with an optional underlying cause.
 */
package app.coroutine2

class CodedException(
    val code: Int,
    val errorMessage: String,
    cause: Throwable? = null
) : Exception(errorMessage, cause)
