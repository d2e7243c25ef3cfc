/*
 * Holds the paged month calendar: weekday labels, the first page to show, the months themselves,
 * and callbacks for page changes and date taps.
 */
package app.streak.calendar

import kotlinx.collections.immutable.ImmutableList
import app.common.Callback
import java.time.LocalDate
import kotlinx.collections.immutable.persistentListOf

data class StreakCalendarMonthViewState(
  val formattedWeeks: ImmutableList<String>,
  val initialPage: Int,
  val months: ImmutableList<StreakCalendarMonth>,
  val onMonthPageChanged: Callback<Int>,
  val onClickDate: Callback<LocalDate>
) {
  /** No months yet. */
  constructor() : this(persistentListOf(), 0, persistentListOf(), {}, {})
}
