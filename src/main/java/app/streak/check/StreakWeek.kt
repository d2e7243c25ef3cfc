/*
 * Holds the week row's day entries in display order; buildStreakWeek fills it with seven entries
 * or none.
 */
package app.streak.check

data class StreakWeek(
    val streakDays: List<ActionButton>,
)
