package callbacks

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes [continuation] with the loaded interstitial, or with null when the load fails. A result
 * that arrives after the continuation completed is dropped. [kind] is the merged callback's case
 * number and changes nothing here.
 */
class InterstitialLoadCallback(
    private val continuation: CancellableContinuation<InterstitialAd?>,
    private val kind: Int,
) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: InterstitialAd) {
        if (!continuation.isCompleted) continuation.resume(ad)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        if (!continuation.isCompleted) continuation.resume(null)
    }
}
