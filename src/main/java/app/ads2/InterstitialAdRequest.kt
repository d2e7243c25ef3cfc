/*
 * Loads one interstitial ad unit in two suspending forms, each with a fresh default AdRequest and
 * the activity from AdUtils.appActivity. The request form hands its continuation to
 * InterstitialLoadCallback with the argument 2, and that callback decides what the coroutine
 * resumes with. The invoke form uses an inline callback that resumes with SuccessResult wrapping
 * TimedValue(ad), or with FailedResult carrying the SDK error code.
 */
package app.ads2

import android.app.Activity
import app.ads2.BaseAdTracker.Companion as AdUtils
import app.ads2.SuspendCallbackBase as BlessingCallback
import callbacks.InterstitialLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.LoadAdError
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class InterstitialAdRequest(
    private val manager: BlessingCallback,
    private val activity: Activity,
    private val adUnitId: String,
) {
    suspend fun request(): InterstitialAd? =
        suspendCancellableCoroutine<InterstitialAd?> { continuation ->
            InterstitialAd.load(
                AdUtils.appActivity(activity),
                adUnitId,
                AdRequest.Builder().build(),
                InterstitialLoadCallback(continuation, 2)
            )
        }

    /** The request's outcome as the waterfall reads it: the ad with its load time, or the failure. */
    suspend fun invoke(): Result =
        suspendCancellableCoroutine<Result> { continuation ->
            InterstitialAd.load(
                AdUtils.appActivity(activity),
                adUnitId,
                AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        // Once the continuation has completed or been cancelled, a late callback
                        // is ignored.
                        if (!continuation.isCompleted) continuation.resume(SuccessResult(TimedValue(ad)))
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        // Only the numeric error code is kept, and the rest of the LoadAdError is
                        // dropped.
                        if (!continuation.isCompleted) continuation.resume(FailedResult(loadAdError.code))
                    }
                },
            )
        }
}
