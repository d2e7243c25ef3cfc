package com.facebook.appevents

import amen.blessed.app.BlessedApplication

/**
 * ˈ (U+02C8): process-wide values of the app that R8 merged into this class: the application
 * instance, set first thing in BlessedApplication.onCreate, and the server clock offset.
 */
object u2c8_2 {
    lateinit var ʼ: BlessedApplication

    val application: BlessedApplication
        get() = ʼ

    /**
     * Server epoch milliseconds minus SystemClock.elapsedRealtime(), measured by
     * ServerTimeInterceptor from fast responses; 0 until the first such response.
     */
    @JvmField
    var ʻ: Long = 0L
}
