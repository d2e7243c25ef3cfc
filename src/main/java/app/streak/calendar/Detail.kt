/*
 * Holds today's clocked flag, streak and perfect counts, and an optional goal state.
 */
package app.streak.calendar

data class Detail(
  val todayIsClocked: Boolean,
  val streakSize: Long,
  val perfectSize: Long,
  val goalViewState: StreakGoalViewState?,
) : ViewState()
