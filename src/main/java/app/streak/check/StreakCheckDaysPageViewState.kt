/*
 * Groups what the streak check-days page shows: grace flag, optional tips, day range, week row and
 * button.
 */
package app.streak.check

data class StreakCheckDaysPageViewState(
    val afterGracePeriod: Boolean,
    val tips: String?,

    val initialDay: String,
    val targetDay: String,
    val streakWeek: StreakWeek,
    val button: StreakButton,
)
