/*
 * Holds one calendar month, given as weeks of days, with a sortable year-month key.
 */
package app.streak.calendar

import kotlinx.collections.immutable.ImmutableList
data class StreakCalendarMonth(
  val year: Int,
  val month: Int,
  val monthName: String,
  val weeks: ImmutableList<ImmutableList<StreakCalendarDate>>
) {
  fun yearMonthKey(): String {
    // Months below 10 get a leading zero: year 2024 and month 3 give "2024-03", and month 11 gives
    // "2024-11".
    return "${year}-${if (month < 10) "0$month" else month}"
  }
}
