package com.facebook.appevents

import amen.blessed.app.BlessedApplication
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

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

    /** Continues a reCAPTCHA-protected request with [token] (the request itself is the caller's). */
    /** lerp: the value [fraction] of the way from [start] to [stop]. */
    @JvmStatic
    fun ˉˉ(start: Float, stop: Float, fraction: Float): Float = start + (stop - start) * fraction

    fun ⁱⁱ(token: String): Task<String> = Tasks.forResult(token)
}
