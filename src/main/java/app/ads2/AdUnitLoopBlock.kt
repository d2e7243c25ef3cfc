package app.ads2

import android.app.Activity
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.CoroutineScope

/**
 * The app-open waterfall as a block for withContext: the loop starts at [timeoutMillis] (an
 * elapsedRealtime value), may take [taskDelayRemainingTime], and stops early once
 * canShowAd([maximumWaitTime]) holds.
 */
internal fun AdUnitLoop(
    adUnitIds: List<String>,
    manager: AppOpenAdManager,
    activity: Activity,
    timeoutMillis: Long,
    taskDelayRemainingTime: Long,
    maximumWaitTime: Number,
): suspend CoroutineScope.() -> AppOpenAd? = {
    AdUnitLoop(
        adUnitIds = adUnitIds,
        manager = manager,
        activity = activity,
        startTime = timeoutMillis,
        allowedDuration = taskDelayRemainingTime,
        requestTimeout = maximumWaitTime.toLong(),
    ).run()
}
