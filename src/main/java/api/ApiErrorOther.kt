package api

import app.coroutine2.CodedException

/** A request failed with any other code. */
class ApiErrorOther(cause: CodedException) : ApiError(cause)
