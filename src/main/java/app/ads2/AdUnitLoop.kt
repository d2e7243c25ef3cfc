/*
 * Tries app-open ad units in list order, one at a time, and stops at the first ad that loads or at
 * the first failure that meets a stop condition. Each attempt bumps the manager's counter and runs
 * an AppOpenAdRequest on the main dispatcher. All attempts share one errorCodes list, and each
 * failed load appends its code to it. A loaded ad is reported as loaded together with the codes
 * gathered so far. A failure on the last unit, after allowedDuration, or when
 * manager.canShowAd(requestTimeout) returns true is reported as failed and ends the loop.
 */
package app.ads2

import android.app.Activity
import app.ads2.AdLoaderBase as AppOpenAdManager
import app.ads2.BaseAdTracker.Companion as AdUtils
import android.os.SystemClock
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AdUnitLoop(
    private val adUnitIds: List<String>,
    private val manager: AppOpenAdManager,
    private val activity: Activity,
    private val startTime: Long,
    private val allowedDuration: Long,
    private val requestTimeout: Long,
) {
    suspend fun run(): AppOpenAd? {
        val errorCodes = mutableListOf<Int?>()

        // incrementAdCounter runs before every attempt, so the counter counts failed attempts as
        // well as successful ones.
        adUnitIds.forEachIndexed { index, id ->
            manager.incrementAdCounter()

            // Main.immediate runs the load on the main thread and skips a redispatch when the
            // caller is already there.
            val ad = withContext(Dispatchers.Main.immediate) {
                AppOpenAdRequest(
                    manager = manager,
                    activity = activity,
                    adUnitId = id,
                    adUnitIds = errorCodes,
                ).request()
            }
            // Elapsed time is measured from the caller's startTime, for example startTime 1000,
            // allowedDuration 5000 and now 6000 gives 5000 >= 5000, which is expired.
            val isExpired = SystemClock.elapsedRealtime() - startTime >= allowedDuration

            if (ad != null) {
                manager.reportAdRequestLoaded(
                    adId = id,
                    adNetworkName = ad.responseInfo.mediationAdapterClassName,
                    isFallback = false,
                    responseTime = AdUtils.secondsSince(startTime),
                    isTimeout = isExpired,
                    errorCodes = errorCodes,
                    errorCode = null,
                )

                // Because forEachIndexed is inline, this return leaves run itself, not only the
                // lambda.
                return ad
            } else if (
                index == adUnitIds.size - 1 ||
                isExpired ||
                manager.canShowAd(requestTimeout)
            ) {
                // Stop trying further ad units and report the failure.
                manager.reportAdRequestFailed(
                    responseTime = AdUtils.secondsSince(startTime),
                    errorCode = null,
                    errorCodes = errorCodes,
                    isTimeout = false,
                    isOnFallbackURL = isExpired,
                )

                return null
            }
        }

        // Each iteration either returns or moves on, and the last one always returns, so this line
        // is reached only when adUnitIds is empty.
        return null
    }
}
