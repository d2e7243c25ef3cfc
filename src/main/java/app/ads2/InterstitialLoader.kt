/*
 * Loads interstitial ads through a waterfall of ad unit ids and shows them with a minimum interval
 * between shows. requestLoad starts one background load in the app-wide scope and stores its
 * result in loadedAd. preload lets a caller wait for that load. runShowFlow takes loadedAd, clears
 * it and records the show time that shouldShow checks next time. loadInterstitialAd tries each id
 * of the AdConfig in order, turns the load callback into a suspend result, and reports either the
 * first success or one failure covering every error code collected. Subclasses supply the
 * AdConfig; while it is null nothing loads or shows.
 */
package app.ads2

import android.app.Activity
import analytics.SuspendDispatchLambda
import android.os.SystemClock
import app.ads2.AdPlacement as AdStateStore
import app.launch.AppCoroutineScope.INSTANCE as AppCoroutineScope
import app.model.AdConfig
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

abstract class InterstitialLoader(store: AdStateStore) : SuspendCallbackBase(store) {

    /**
     * Ad from the last finished background load, with its load time. Every load replaces it, even
     * with null, and runShowFlow clears it when it takes the ad.
     */
    var loadedAd: TimedValue<InterstitialAd>? = null
    /**
     * Current background load; a new one starts only after this one completes.
     */
    var loadJob: Job? = null

    /**
     * elapsedRealtime of the last show; at 0 the interval in shouldShow is counted from boot.
     */
    var lastShownTimeMs: Long = 0
    abstract fun getAdConfig(): AdConfig?

    /** No ads show while the ad state is off (an ad-free user). */
    fun isAdFree(): Boolean = !isAdEnabled()

    /** The loaded ad while it is still fresh, else null: the first commit's [SuspendDispatchLambda] case 21. */
    @Suppress("UNCHECKED_CAST")
    suspend fun findReadyAd(): InterstitialAd? =
        (SuspendDispatchLambda(this, null, 21) as suspend (Any?) -> Any?).invoke(null) as InterstitialAd?

    /** Shows [ad] over [activity]; returns whether it was shown. */
    fun showAd(ad: InterstitialAd, activity: Activity, fromCache: Boolean, placementName: String, promotionPos: String): Boolean {
        // Shows at once and reports true without setting a full-screen callback, unlike
        // runShowFlow.
        ad.show(activity)
        return true
    }

    /**
     * Suspends until the pending load finishes, or returns at once when none was started.
     */
    suspend fun preload() =
        withContext(Dispatchers.Main.immediate) {
            loadJob?.join()
        }

    fun requestLoad(activity: Activity, screenName: String?) {
        val job = this.loadJob
        // A running load is never duplicated, so repeated calls while it runs do nothing.
        if (job == null || job.isCompleted) {
            val coroutineScope = AppCoroutineScope
            // Launched in the app-wide scope so the load outlives the caller; Main.immediate
            // starts it without a dispatch when already on the main thread.
            this.loadJob = coroutineScope.launch(Dispatchers.Main.immediate) {
                val cfg = getAdConfig() ?: return@launch
                @Suppress("UNCHECKED_CAST")
                val ad = loadInterstitialAd(activity, cfg, screenName, false) as TimedValue<InterstitialAd>?
                loadedAd = ad
            }
        }
    }

    suspend fun loadInterstitialAd(
        activity: Activity,
        cfg: AdConfig,
        screenName: String?,
        showOnAdLoad: Boolean
    ): TimedValue<*>? {
        // When canShowAd is true for the request cap, no request is made and null is returned.
        if (this.canShowAd(cfg.maximumNumberOfRequests)) {
            return null
        }
        val startTime = SystemClock.elapsedRealtime()
        val failedIds = ArrayList<Int>()
        // Ids are tried in order, and each iteration either returns or moves on to the next id.
        // The last id always returns, so the loop only ends normally for an empty list.
        cfg.adIds.forEachIndexed { index, adId ->
            this.incrementAdCounter()
            val pack = withContext(Dispatchers.Main.immediate) {
                // The load callback resumes this coroutine with a success holding the ad and its
                // load time, or with a failure holding the error code.
                suspendCancellableCoroutine<Result> { cont ->
                    InterstitialAd.load(activity, adId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(ad: InterstitialAd) {
                            cont.resume(SuccessResult(TimedValue(ad, SystemClock.elapsedRealtime())))
                        }

                        override fun onAdFailedToLoad(error: LoadAdError) {
                            cont.resume(FailedResult(error.code))
                        }
                    })
                }
            }

            // The wait is measured from the start of the whole waterfall, not from the start of
            // this request.
            val timeWait = SystemClock.elapsedRealtime() - startTime
            val exceeded = timeWait >= cfg.maximumWaitTimeMillis
            when (pack) {
                is SuccessResult -> {
                    val pack1 = pack.adPack
                    val responseInfo = (pack1.value as InterstitialAd).responseInfo
                    this.reportAdRequestLoaded(
                        adId,
                        responseInfo.mediationAdapterClassName,
                        showOnAdLoad,
                        BaseAdTracker.secondsSince(startTime),
                        exceeded,
                        failedIds,
                        screenName
                    )
                    return pack1
                }
                is FailedResult -> {
                    val errorCode = pack.errorCode
                    failedIds.add(errorCode)
                    val isLastAd = index == cfg.adIds.size - 1
                    // Unless the ad is shown on load, running out of wait time also ends the waterfall.
                    val stop = if (showOnAdLoad) isLastAd else isLastAd || exceeded
                    // Example: three ids, a 5000 ms limit and showOnAdLoad false. If the first id
                    // fails after 6000 ms, exceeded makes stop true and the failure is reported
                    // with one code. With showOnAdLoad true the loop would go on to the second id
                    // unless canShowAd turned true.
                    if (!stop && !this.canShowAd(cfg.maximumNumberOfRequests)) {
                        return@forEachIndexed
                    }

                    val secondsSince = BaseAdTracker.secondsSince(startTime)
                    this.reportAdRequestFailed(
                        secondsSince,
                        screenName,
                        failedIds,
                        showOnAdLoad,
                        exceeded
                    )
                    return null
                }
            }
        }
        // Reached only when adIds is empty, and nothing is reported.
        return null
    }

    fun shouldShow(showReason: AnalyticsScreen): Boolean {
        if (this.isAdShowing()) return false
        val cfg = this.getAdConfig()
        if (cfg == null) {
            return false
        }
        // When the reason's analyticsTracker flag is false, the interval is skipped. Otherwise,
        // with a 30000 ms interval and the last show 20000 ms ago, this returns false.
        return !showReason.analyticsTracker || SystemClock.elapsedRealtime() - this.lastShownTimeMs >= cfg.minimumTriggerIntervalTimeMillis
    }

    suspend fun runShowFlow(
        activity: Activity,
        showReason: AnalyticsScreen,
        onAdDismiss: () -> Unit
    ): Any? =
        withContext(Dispatchers.Main.immediate) {
            val ad = loadedAd?.value
            // A missing ad or a refused show still calls onAdDismiss, so the caller goes on as it
            // would after a dismissal.
            if (ad == null || !shouldShow(showReason)) {
                onAdDismiss()
                return@withContext null
            }
            // A dismissal and a failed show both end in onAdDismiss.
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    onAdDismiss()
                }

                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                    onAdDismiss()
                }
            }
            // loadedAd is cleared before showing so the same ad isn't shown twice. The show time
            // is set before show so that shouldShow sees it at once.
            loadedAd = null
            lastShownTimeMs = SystemClock.elapsedRealtime()
            ad.show(activity)
        }

    companion object {
        /** The waterfall, for its Java continuation (LoadAdsContinuation). */
        @JvmStatic
        suspend fun loadAdWaterfall(loader: InterstitialLoader, activity: Activity, cfg: AdConfig, screenName: String?, showOnAdLoad: Boolean) =
            loader.loadInterstitialAd(activity, cfg, screenName, showOnAdLoad)
    }
}
