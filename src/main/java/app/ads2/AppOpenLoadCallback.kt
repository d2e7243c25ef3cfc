/*
 * Bridges the SDK's load callbacks to a waiting coroutine by resuming it with the ad, or with null
 * after recording the error code.
 */
package app.ads2

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class AppOpenLoadCallback(
    private val continuation: CancellableContinuation<AppOpenAd?>,
    private val errorCodes: MutableList<Int?>,
) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(ad: AppOpenAd) {
        // Once the continuation has completed or been cancelled, a late or repeated callback does
        // nothing.
        if (!continuation.isCompleted) {
            continuation.resume(ad)
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        if (!continuation.isCompleted) {
            // The code is recorded only when this callback resumes the coroutine, so a cancelled
            // request adds nothing to the list.
            errorCodes += loadAdError.code
            continuation.resume(null)
        }
    }
}
