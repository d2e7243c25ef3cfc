package app.navigation

import api.ApiError

/**
 * Runs [onSuccess] (a compiled `suspend () -> Unit`) when a reserve or cancel result is not an API
 * error, then hands the result on unchanged.
 */
@Suppress("UNCHECKED_CAST")
suspend fun Any?.process(onSuccess: Function1<*, *>): Any? {
    if (this !is ApiError) (onSuccess as suspend () -> Unit).invoke()
    return this
}
