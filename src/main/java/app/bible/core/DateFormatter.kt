package app.bible.core

import java.text.SimpleDateFormat
import java.util.Locale

/** Dates as pages title them. */
object DateFormatter {
    /** [date], read with [pattern], as "MMMM d, yyyy" (English); a date in another form is kept as it is. */
    fun format(date: String, pattern: String): String = runCatching {
        SimpleDateFormat("MMMM d, yyyy", Locale.ENGLISH).format(SimpleDateFormat(pattern, Locale.US).parse(date)!!)
    }.getOrDefault(date)
}
