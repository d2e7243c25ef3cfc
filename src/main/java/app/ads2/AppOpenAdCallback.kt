/*
 * Bridges an app-open ad's full-screen events to a suspended show call. A click is tracked with
 * the latest paid value in adValueRef. A failure to show is tracked and ends the wait, and a
 * dismissal updates the close count and ends it. Both endings detach the ad's listeners first and
 * resume the Unit continuation at most once.
 */
package app.ads2

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

class AppOpenAdCallback(
    val continuation: CancellableContinuation<Unit>,
    val listener: AdLoaderBase,
    val ad: AppOpenAd,
    val placement: String,
    val adValueRef: Ref.ObjectRef<AdValue?>
) : FullScreenContentCallback() {

    override fun onAdClicked() {
        listener.trackAdClick(
            adId = ad.adUnitId,
            adPlace = placement,
            source = null,
            responseInfo = ad.responseInfo,
            adValue = adValueRef.element
        )
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        // Once the continuation has completed, late events are ignored so it is never resumed
        // twice.
        if (continuation.isCompleted) return

        listener.trackAdShow(
            AdLoadFailure(
                ad.adUnitId,
                false,
                ad.responseInfo,
                placement,
                null,
                error
            )
        )

        cleanup()
        continuation.resume(Unit)
    }

    override fun onAdDismissedFullScreenContent() {
        if (continuation.isCompleted) return

        cleanup()
        listener.updateCloseCount()
        continuation.resume(Unit)
    }

    private fun cleanup() {
        // Detaching both listeners stops the ad from reporting to this object after the show is
        // over.
        ad.fullScreenContentCallback = null
        ad.onPaidEventListener = null
    }
}
