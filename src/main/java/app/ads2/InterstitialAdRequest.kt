package app.ads2

import android.app.Activity
import callbacks.InterstitialLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.suspendCancellableCoroutine

class InterstitialAdRequest(
    private val manager: BlessingCallback,
    private val activity: Activity,
    private val adUnitId: String,
) {
    /**
     * Suspends until InterstitialLoadCallback resumes the continuation; each call builds a new
     * AdRequest.
     */
    suspend fun request(): InterstitialAd? =
        suspendCancellableCoroutine<InterstitialAd?> { continuation ->
            InterstitialAd.load(
                AdUtils.resolveActivity(activity),
                adUnitId,
                AdRequest.Builder().build(),
                InterstitialLoadCallback(continuation, 2)
            )
        }
}
