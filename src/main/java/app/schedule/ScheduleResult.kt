package app.schedule

/**
 * The result a reserve or cancel of a schedule's reminder resumes its caller with once the server
 * took it (analytics.ScheduleEnableCoroutine); a failed request resumes with an api.ApiError.
 */
object ScheduleResult
