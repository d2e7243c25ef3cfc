package api

import app.coroutine2.CodedException

/** A request failed with code 4304. */
class ApiError4304(cause: CodedException) : ApiError(cause)
