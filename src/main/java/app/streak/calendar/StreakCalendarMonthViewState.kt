package app.streak.calendar

import app.chat.ChatRequest
import app.common.Callback
import java.time.LocalDate

/**
 * Preloading looks up months by page index.
 */
internal data class StreakCalendarMonthViewState(
  val formattedWeeks: ChatRequest<String>,
  val initialPage: Int,
  val months: ChatRequest<StreakCalendarMonth>,
  val onMonthPageChanged: Callback<Int>,
  val onClickDate: Callback<LocalDate>
)
