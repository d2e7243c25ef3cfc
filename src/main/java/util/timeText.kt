package util

import s0.formatTime

/** The list text of epoch milliseconds (see s0.formatTime). */
val Long.timeText: String get() = formatTime()
