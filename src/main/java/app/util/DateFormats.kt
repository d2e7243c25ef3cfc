package app.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/** Dates the server sends as text, shown in another pattern. */
object DateFormats {
    private val serverPatterns = listOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd")

    /** [date] in [pattern]; a date in none of the server's patterns is shown as it came, null as empty. */
    fun format(date: String?, pattern: String): String {
        if (date.isNullOrEmpty()) return ""
        for (serverPattern in serverPatterns) {
            val parsed = try {
                SimpleDateFormat(serverPattern, Locale.US).apply { isLenient = false }.parse(date)
            } catch (e: ParseException) {
                null
            } ?: continue
            return SimpleDateFormat(pattern, Locale.getDefault()).format(parsed)
        }
        return date
    }
}
