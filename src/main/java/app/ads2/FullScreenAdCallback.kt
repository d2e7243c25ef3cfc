/*
 * Bridges the full-screen events of a rewarded or interstitial ad to a suspended show call that
 * yields a Boolean. true means the ad was dismissed and false means it failed to show. Every event
 * casts ad and listener by type. A click is tracked with the latest paid value in adValueRef, with
 * adId passed as the source. Both endings detach the ad's listeners and resume the continuation at
 * most once.
 */
package app.ads2

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

// type 0 wraps a rewarded ad, any other type an interstitial ad
class FullScreenAdCallback(
    val continuation: CancellableContinuation<Boolean>,
    val ad: Any,
    val listener: BaseAdTracker,
    val isShow: Boolean,
    val placement: String,
    val adId: String?,
    val adValueRef: Ref.ObjectRef<AdValue?>,
    val type: Int
) : FullScreenContentCallback() {

    override fun onAdClicked() {
        when (type) {
            0 -> {
                // The cast throws ClassCastException if type does not match the ad that was
                // passed. For type 0 the listener must also be a RewardedLoader.
                val ad = ad as RewardedAd

                (listener as RewardedLoader).trackAdClick(
                    adId = ad.adUnitId,
                    adPlace = placement,
                    source = adId,
                    responseInfo = ad.responseInfo,
                    adValue = adValueRef.element
                )
            }

            else -> {
                // For any other type the ad must be an InterstitialAd and the listener a
                // SuspendCallbackBase.
                val ad = ad as InterstitialAd

                (listener as SuspendCallbackBase).trackAdClick(
                    adId = ad.adUnitId,
                    adPlace = placement,
                    source = adId,
                    responseInfo = ad.responseInfo,
                    adValue = adValueRef.element
                )
            }
        }
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        when (type) {
            0 -> {
                val ad = ad as RewardedAd

                // A completed continuation means the show already ended, so the failure is neither
                // tracked nor resumed again.
                if (continuation.isCompleted) return

                (listener as RewardedLoader).trackAdShow(
                    AdLoadFailure(
                        ad.adUnitId,
                        isShow,
                        ad.responseInfo,
                        placement,
                        adId,
                        error
                    )
                )
                cleanup()
                // false tells the waiting caller that the ad never finished showing.
                continuation.resume(false)
            }

            else -> {
                val ad = ad as InterstitialAd

                if (continuation.isCompleted) return

                (listener as SuspendCallbackBase).trackAdShow(
                    AdLoadFailure(
                        ad.adUnitId,
                        isShow,
                        ad.responseInfo,
                        placement,
                        adId,
                        error
                    )
                )
                cleanup()
                // Same failure path as the rewarded branch, recording isShow and adId in the
                // AdLoadFailure.
                continuation.resume(false)
            }
        }
    }

    override fun onAdDismissedFullScreenContent() {
        when (type) {
            0 -> {
                val ad = ad as RewardedAd

                if (continuation.isCompleted) return

                // The listeners are detached before the close count is updated and the caller
                // resumes.
                cleanup()
                (listener as RewardedLoader).updateCloseCount()
                // true reports a normal dismissal to the caller.
                continuation.resume(true)
            }

            else -> {
                val ad = ad as InterstitialAd

                if (continuation.isCompleted) return
                cleanup()
                (listener as SuspendCallbackBase).updateCloseCount()
                // true reports a normal dismissal to the caller, as in the rewarded branch.
                continuation.resume(true)
            }
        }
    }

    /**
     * Both branches clear the same two listeners and differ only in the cast.
     */
    private fun cleanup() {
        when (type) {
            0 -> {
                val ad = ad as RewardedAd

                ad.fullScreenContentCallback = null
                ad.onPaidEventListener = null
            }

            else -> {
                val ad = ad as InterstitialAd

                ad.fullScreenContentCallback = null
                ad.onPaidEventListener = null
            }
        }
    }
}
