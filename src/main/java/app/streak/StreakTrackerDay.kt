/*
 * One day in the widget's streak strip, with its weekday initial.
 */
package app.streak

import java.time.LocalDate

data class StreakTrackerDay(
    val localDate: LocalDate,
    val dateTips: String,
    val isClocked: Boolean,
    val isGraceDay: Boolean
)
