package app.streak.check

/**
 * Holds seven day buttons, or none when source data is unusable.
 */
data class StreakWeek(
    val streakDays: List<ActionButton>,
) {
    /** The days, as the view states' Java code reads them. */
    @JvmField
    val days: List<ActionButton> = streakDays
}
