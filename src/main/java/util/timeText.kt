package util

import dates.formatTime

/** The list text of epoch milliseconds (see dates.formatTime). */
val Long.timeText: String get() = formatTime()
