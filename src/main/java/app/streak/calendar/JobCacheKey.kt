/*
 * Wraps a year-month string so that each month's preload job is cached once.
 */
package app.streak.calendar

internal data class JobCacheKey(val requestedMonth: String)
