/*
 * Describes one calendar day, with selection, active state and ranking lists for clocked and grace
 * status.
 */
package app.streak.calendar

import app.streak.compose.state.RankingList
import java.time.LocalDate

data class StreakCalendarDate(val date: LocalDate, val isSelected: Boolean, val isActive: Boolean,
  val isClocked: RankingList, val isGraceDay: RankingList)
