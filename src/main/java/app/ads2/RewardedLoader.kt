/*
 * Loads rewarded ads through a waterfall of ad unit ids and shows them, telling the caller whether
 * the reward was earned. requestLoad runs one background load in the app-wide scope and keeps its
 * ad in loadedAd. showRewarded waits for that load, takes the cached ad or loads one itself, runs
 * the caller's block, then suspends until the show ends. The waterfall tries each configured id in
 * order and reports either the first success or one failure with every error code collected.
 * Subclasses supply the AdConfig; a null config stops both loading and showing.
 */
package app.ads2

import analytics.SuspendDispatchLambda
import android.app.Activity
import android.os.SystemClock
import app.ads2.AdPlacement as AdStateStore
import app.ads2.FailedResultCode as RewardedLoadFailure
import app.ads2.ResultBase as RewardedLoadResult
import app.ads2.Success as RewardedLoadSuccess
import app.launch.AppCoroutineScope.INSTANCE as AppCoroutineScope
import app.model.AdConfig
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import model.AdCompleted
import model.AdDismissed
import model.AdLoadFailed
import model.AdShowResult

abstract class RewardedLoader(store: AdStateStore) : BaseAdTracker(store) {

    /**
     * Ad from the last background load, with its load time. Every load replaces it, even with
     * null, and showRewarded clears it whether or not it was used.
     */
    var loadedAd: TimedValue<RewardedAd>? = null
    var loadJob: Job? = null

    abstract fun getAdConfig(): AdConfig?


    suspend fun preloadRewarded() = withContext(Dispatchers.Main.immediate) {
        loadJob?.join()
    }

    fun requestLoad(activity: Activity, screenName: String?) {
        // Only one load runs at a time; calls made while one is running are ignored.
        if (loadJob == null || loadJob!!.isCompleted) {
            loadJob = AppCoroutineScope.launch(Dispatchers.Main.immediate) {
                val cfg = getAdConfig() ?: return@launch
                @Suppress("UNCHECKED_CAST")
                val ad = loadRewardWaterfall(activity, cfg, false, screenName) as TimedValue<RewardedAd>?
                loadedAd = ad
            }
        }
    }

    /**
     * Shows the rewarded ad for [screenName], loading one first when none is loaded; [onShow] (a
     * suspend block) runs once the ad is ready, just before it shows. The result tells whether the
     * ad was watched to its reward, closed before it, or could not be loaded or shown.
     */
    suspend fun showRewarded(activity: Activity, screenName: String, onShow: Function1<*, *>): AdShowResult =
        withContext(Dispatchers.Main.immediate) {
            val cfg = getAdConfig() ?: return@withContext AdLoadFailed
            // Waiting for a running background load first lets its ad be used instead of starting
            // a second load.
            preloadRewarded()
            // The loaded ad while it is still valid: the first commit's SuspendDispatchLambda case 22.
            @Suppress("UNCHECKED_CAST")
            val cached = (SuspendDispatchLambda(this@RewardedLoader, null, 22) as suspend (Any?) -> Any?).invoke(null) as RewardedAd?
            loadedAd = null
            // Falls back to its own waterfall with showOnAdLoad true, so going past the wait limit
            // doesn't end it early. If both give null, the result is AdLoadFailed.
            @Suppress("UNCHECKED_CAST")
            val ad = cached ?: (loadRewardWaterfall(activity, cfg, true, screenName) as TimedValue<RewardedAd>?)?.value
                ?: return@withContext AdLoadFailed
            // onShow is called as a suspend block without arguments, after the ad is in hand and
            // before it shows.
            @Suppress("UNCHECKED_CAST")
            (onShow as suspend () -> Any?).invoke()
            // Only the show's reward callback sets this. It is read after the show ends to choose
            // between AdCompleted and AdDismissed.
            val rewarded = Ref.BooleanRef()
            val shown = suspendCancellableCoroutine<Boolean> { cont ->
                val paid = Ref.ObjectRef<AdValue?>()
                // Each paid event keeps its value for the full-screen callback and tracks an
                // impression. The impression is flagged as from cache when the ad came from
                // loadedAd.
                ad.onPaidEventListener = OnPaidEventListener { value ->
                    paid.element = value
                    trackAdShow(AdImpression(ad.adUnitId, cached != null, ad.responseInfo, screenName, null, value))
                }
                // The callback receives the continuation, so the show's outcome comes back as the
                // Boolean checked below.
                ad.fullScreenContentCallback = FullScreenAdCallback(cont, ad, this@RewardedLoader, true, screenName, null, paid, 0)
                ad.show(activity) { rewarded.element = true }
            }
            when {
                // Example: shown and rewarded gives AdCompleted, and shown but closed early gives
                // AdDismissed. Not shown gives AdLoadFailed, even when an ad was in hand.
                !shown -> AdLoadFailed
                rewarded.element -> AdCompleted
                else -> AdDismissed
            }
        }

    private suspend fun loadRewardWaterfall(
        activity: Activity,
        cfg: AdConfig,
        showOnAdLoad: Boolean,
        screenName: String?
    ): TimedValue<*>? {
        // Nothing is requested when canShowAd is true for the request cap.
        if (canShowAd(cfg.maximumNumberOfRequests)) {
            return null
        }

        val start = SystemClock.elapsedRealtime()
        val failedIds = ArrayList<Int>()

        cfg.adIds.forEachIndexed { idx, adId ->
            incrementAdCounter()
            val pack = withContext(Dispatchers.Main.immediate) {
                suspendCancellableCoroutine<RewardedLoadResult> { cont ->
                    RewardedAd.load(activity, adId, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
                        override fun onAdLoaded(ad: RewardedAd) {
                            cont.resume(RewardedLoadSuccess(TimedValue(ad, SystemClock.elapsedRealtime())))
                        }

                        override fun onAdFailedToLoad(error: LoadAdError) {
                            cont.resume(RewardedLoadFailure(error.code))
                        }
                    })
                }
            }
            // Measured from the start of the waterfall, so later ids carry the time earlier ids
            // already spent.
            val exceeded = SystemClock.elapsedRealtime() - start >= cfg.maximumWaitTimeMillis

            when (pack) {
                is RewardedLoadSuccess -> {
                    val ad = pack.adPack.value as RewardedAd

                    reportAdRequestLoaded(adId,
                        ad.responseInfo.mediationAdapterClassName,
                        showOnAdLoad,
                        secondsSince(start),
                        exceeded, failedIds, screenName
                    )

                    return pack.adPack
                }

                is RewardedLoadFailure -> {
                    // Error codes collect in order and are all sent with the final success or
                    // failure report.
                    failedIds += pack.errorCode
                    val isLast = idx == cfg.adIds.size - 1
                    // Unless the ad is shown on load, running out of wait time also ends the waterfall.
                    val stop = if (showOnAdLoad) isLast else isLast || exceeded

                    // The last id always stops here, so an exhausted list reports its failure only
                    // once.
                    if (!stop && !canShowAd(cfg.maximumNumberOfRequests)) {
                        // try the next ad id
                        return@forEachIndexed
                    }

                    reportAdRequestFailed(secondsSince(start), screenName, failedIds, showOnAdLoad, exceeded)
                    return null
                }
            }
        }

        // Reached only for an empty id list.
        return null
    }

    companion object {
        /** The waterfall, for its Java continuation (LoadAdsContinuation3). */
        @JvmStatic
        suspend fun loadRewardWaterfall(loader: RewardedLoader, activity: Activity, cfg: AdConfig, showOnAdLoad: Boolean, screenName: String?) =
            loader.loadRewardWaterfall(activity, cfg, showOnAdLoad, screenName)
    }
}
