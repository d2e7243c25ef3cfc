package core

import java.io.File
import java.time.LocalDate

/** One row of the feedback log picker: a log file, its date and the date as shown (empty for the padding rows). */
data class DateFileItem(val date: LocalDate, val file: File, val label: String)
