package app.reservation

/** The booking failure of code 4306 (the schedule is gone) under the name the fellowship live page uses. */
typealias ServerFailure = api.ApiError4306
