package api

import app.coroutine2.CodedException

/** A request failed with code 4305. */
class ApiError4305(cause: CodedException) : ApiError(cause)
