/*
 * One goal option: a target number of days and its tip text.
 */
package app.streak.goal2

data class StreakGoal(val days: Long, val tips: String)
