package api

import app.coroutine2.CodedException

/** A failed request's error by its server code (4304, 4305, 4306 or another one), with the [cause]. */
sealed class ApiError(val cause: CodedException) {
    val code: Int
        get() = cause.code
}
