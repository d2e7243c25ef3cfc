package app.streak.calendar

import kotlinx.collections.immutable.ImmutableList as ChatRequest
data class StreakCalendarMonth(
  val year: Int,
  val month: Int,
  val monthName: String,
  val weeks: ChatRequest<ChatRequest<StreakCalendarDate>>
) {
  fun yearMonthKey(): String {
    // Zero-pads single-digit months: year 5, month 3 gives "5-03".
    return "${year}-${if (month < 10) "0$month" else month}"
  }
}
