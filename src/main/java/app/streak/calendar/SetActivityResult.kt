/*
 * Records the date whose activity was set.
 */
package app.streak.calendar

import java.time.LocalDate

data class SetActivityResult(val date: LocalDate)
