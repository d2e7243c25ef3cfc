package app.reservation

/** The booking failure of code 4304 (the schedule changed) under the name the fellowship live page uses. */
typealias RequestFailure = api.ApiError4304
