/*
 * Suspends until a rewarded ad for adUnit has loaded, returning whatever
 * ContinuationAdLoadCallback resumes with. The load uses the activity from
 * BaseAdTracker.appActivity and a default AdRequest.
 */
package app.ads2

import adcallbacks.ContinuationAdLoadCallback
import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun loadRewardedAdSuspend(
    listener: RewardedLoader,
    activity: Activity,
    adUnit: String
): RewardedAd? = suspendCancellableCoroutine { continuation ->
    val request = AdRequest.Builder().build()
    RewardedAd.load(
        BaseAdTracker.appActivity(activity),
        adUnit,
        request,
        ContinuationAdLoadCallback(continuation, 2)
    )
}
