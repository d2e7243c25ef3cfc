package com.facebook.appevents

/** The server clock's offset from SystemClock.elapsedRealtime() (0 until measured), kept in u2c8_2. */
object ServerClock {
    val anchor: Long
        get() = u2c8_2.ʻ
}
