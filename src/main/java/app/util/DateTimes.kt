package app.util

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Epoch milliseconds in the device's time zone. */
object DateTimes {
    @JvmStatic
    fun toZoned(millis: Long): ZonedDateTime = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault())

    /** [millis] as [pattern] (US digits). */
    @JvmStatic
    fun format(millis: Long, pattern: String): String = toZoned(millis).format(DateTimeFormatter.ofPattern(pattern, Locale.US))
}
