package api

import app.coroutine2.CodedException

/** A request failed with code 4306. */
class ApiError4306(cause: CodedException) : ApiError(cause)
