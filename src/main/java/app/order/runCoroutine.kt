package app.order

import api.ApiError

/**
 * Runs [block] (a suspend lambda without arguments) when this outcome of a booking call is a
 * success, i.e. anything but an [ApiError], and returns the outcome unchanged.
 */
@Suppress("UNCHECKED_CAST")
suspend fun Any?.runCoroutine(block: Function1<*, *>): Any? {
    if (this !is ApiError) (block as suspend () -> Unit).invoke()
    return this
}
