package app.streak.calendar

import app.streak.compose.state.RankingList
import java.time.LocalDate

/**
 * isClocked and isGraceDay are RankingList values, not Booleans.
 */
internal data class StreakCalendarDate(val date: LocalDate, val isToday: Boolean, val isEnabled: Boolean,
  val isClocked: RankingList, val isGraceDay: RankingList)
