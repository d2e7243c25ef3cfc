/*
 * Pairs a calendar date with its already formatted display string.
 */
package app.challenge.state

import java.time.LocalDate

data class TodayPageDate(
    val date: LocalDate,
    val dateFormatted: String,
)
