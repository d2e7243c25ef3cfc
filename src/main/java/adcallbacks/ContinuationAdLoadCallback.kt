package adcallbacks

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes [continuation] with the loaded rewarded ad, or with null when the load fails. A result
 * that arrives after the continuation completed is dropped. [kind] is the merged callback's case
 * number and changes nothing here.
 */
class ContinuationAdLoadCallback(
    private val continuation: CancellableContinuation<RewardedAd?>,
    private val kind: Int,
) : RewardedAdLoadCallback() {
    override fun onAdLoaded(ad: RewardedAd) {
        if (!continuation.isCompleted) continuation.resume(ad)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        if (!continuation.isCompleted) continuation.resume(null)
    }
}
