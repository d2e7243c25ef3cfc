package app.welvevan

import app.ads2.TimedValue
import app.model.AdConfig
import kotlinx.coroutines.Job

/**
 * The process interstitial's state between the app's visits: whether the app is in the
 * foreground and since when, the load started when it left, and the ad that load gave (the ad
 * ActivityTracker offers when an activity resumes).
 */
object StartupFlow {
    @JvmField
    var isInForeground = false

    @JvmField
    var lastResumeAt = 0L

    var showJob: Job? = null

    var cachedValue: TimedValue<*>?
        get() = ProcessInterstitialTask.currentTask
        set(value) {
            ProcessInterstitialTask.currentTask = value
        }

    /** True while a full-screen ad (the ads SDK's AdActivity) is the top activity. */
    fun isShowing() = app.launch.ActivityTracker.topActivity?.javaClass?.name == "com.google.android.gms.ads.AdActivity"

    /** The process interstitial's configuration, or null while none may be requested. */
    fun currentConfig(): AdConfig? = ProcessInterstitialTask.INSTANCE.processState

    /** A configuration that has used up today's requests blocks further loads. */
    fun isBlocked(key: AdConfig) = key.hasExceededTheRequestLimit
}

/** The configuration, as the process observer checks it against the request limit. */
val AdConfig.key: AdConfig get() = this
