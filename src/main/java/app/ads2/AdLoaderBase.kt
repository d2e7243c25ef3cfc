/*
 * Shared base for ad loaders built on BaseAdTracker that turns the Google Mobile Ads callback APIs
 * into suspend calls. loadInterstitial tries each configured ad unit in turn on the main thread
 * and counts every attempt. showSplashAd waits a bounded time for the startup ad held in
 * AppOpenAdUtils, shows it, and suspends until it is dismissed or fails to show. showAfterDelay
 * runs a timed step and then a main-thread consent step. The companion exposes that step
 * statically and works out how much of the configured wait is left.
 */
package app.ads2

import android.app.Activity
import android.os.SystemClock
import app.ads2.AdPlacement as AdDependencies
import callbacks.InterstitialLoadCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.appcompat.app.AppCompatActivity
import app.welvevan.AppOpenAdUtils
import app.welvevan.ConsentFormHelper
import app.welvevan.ConsentFormLoader
import app.balance.NotificationBuilder
import app.syvetia.detail.SwitchedSupplier
import app.model.AdConfig
import app.model.BaseOffer
import app.util.UiHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

abstract class AdLoaderBase(d: AdDependencies) : BaseAdTracker(d) {
    abstract val adConfig: BaseOffer

    val lock = ConsentFormHelper()
    var secondarySwitchedJob: Job? = null
    var primarySwitchedJob: Job? = null
    // The loads of the app-open ad that AppOpenLoader starts and its show flow awaits.
    var secondaryJob: Deferred<Any?>? = null
    var primaryJob: Deferred<Any?>? = null
    val lazyState = UiHelpers.createLazy(SwitchedSupplier(this, 3))

    suspend fun showAfterDelay(activity: AppCompatActivity, delayMs: Long) {
        // withTimeoutOrNull gives null if delayMs runs out, so shown is true only when the block
        // finishes in time with true.
        val shown = withTimeoutOrNull(delayMs, NotificationBuilder(this, activity, null, 26))

        if (shown == true && !isAdEnabled()) {
            // Main.immediate runs the block without a redispatch when the caller is already on the
            // main thread.
            withContext(Dispatchers.Main.immediate, ConsentFormLoader(activity, null))
        }
    }

    /** Loads an interstitial from [config]'s ad units in order: the first one that loads, or null. */
    suspend fun loadInterstitial(activity: Activity, config: AdConfig): InterstitialAd? {
        // Units are tried one after another, and an empty adIds list returns null without any
        // load.
        for (adId in config.adIds) {
            // The counter goes up once per attempt, failed ones included.
            incrementAdCounter()
            val ad = withContext(Dispatchers.Main.immediate) {
                // The coroutine stays suspended until the load callback resumes it, and a null
                // result moves on to the next unit.
                suspendCancellableCoroutine<InterstitialAd?> { continuation ->
                    InterstitialAd.load(
                        appActivity(activity),
                        adId,
                        AdRequest.Builder().build(),
                        InterstitialLoadCallback(continuation, 2),
                    )
                }
            }
            if (ad != null) return ad
        }
        return null
    }

    /**
     * Shows the prepared first-startup interstitial when it is loaded within [maxWaitAdMs], and
     * returns once it is closed or failed to show.
     */
    suspend fun showSplashAd(activity: AppCompatActivity, maxWaitAdMs: Long) {
        // With no prepared ad the call returns at once.
        val job = AppOpenAdUtils.preparedAd ?: return
        // On a timeout or a null result preparedAd is left as it was.
        val ad = withTimeoutOrNull(maxWaitAdMs) { job.await() } ?: return
        // Clearing it before the show makes any later call return at the first step instead of
        // showing the same ad again.
        AppOpenAdUtils.preparedAd = null
        withContext(Dispatchers.Main.immediate) {
            suspendCancellableCoroutine<Unit> { continuation ->
                ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        updateCloseCount()
                        // The isCompleted guard keeps the continuation to a single resume, since a
                        // second resume would throw. Only a dismissal updates the close count.
                        if (!continuation.isCompleted) continuation.resume(Unit)
                    }

                    override fun onAdFailedToShowFullScreenContent(error: AdError) {
                        if (!continuation.isCompleted) continuation.resume(Unit)
                    }
                }
                ad.show(activity)
            }
        }
    }

    companion object {
        /** The delayed consent step, for its Java continuation (LoadAdsContinuation2). */
        @JvmStatic
        suspend fun showAfterDelay(loader: AdLoaderBase, activity: AppCompatActivity, delayMs: Long) =
            loader.showAfterDelay(activity, delayMs)

        fun remainingDelay(config: AdConfig, startTimeMs: Long): Long {
            // elapsedRealtime is monotonic, so changes to the wall clock do not skew the result.
            // For example, a 5000 ms maximum with 2000 ms elapsed leaves 3000, while 7000 ms
            // elapsed gives -2000, which is clamped to 0.
            var remaining = config.maximumWaitTimeMillis - (SystemClock.elapsedRealtime() - startTimeMs)
            if (remaining < 0L) {
                remaining = 0L
            }
            return remaining
        }
    }
}
