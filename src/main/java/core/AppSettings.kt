package core

import java.util.concurrent.atomic.AtomicLong

/** Process-wide settings of the startup tasks: when the purchases were last checked (0 = never, so the next check runs). */
object AppSettings {
    val checkTimestamp = AtomicLong(0L)
}
