package app.schedule

/**
 * The outcome a schedule reminder's reserve or cancel request resumes its caller with once it went
 * through (the failures are api.ApiError kinds).
 */
object ScheduleResult
