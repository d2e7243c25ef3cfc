package app.adrevenue

import app.ads2.AdImpression
import app.ads2.BaseAdTracker
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlin.jvm.internal.Ref

/**
 * A full-screen ad's paid event: the value is kept in [paid] (the content callback reports it with
 * the ad's show) and the impression is tracked for [placement] through [tracker].
 */
class PaidEventRelay(
    private val paid: Ref.ObjectRef<AdValue?>,
    private val tracker: BaseAdTracker,
    private val ad: Any,
    private val pending: Boolean,
    private val placement: String,
    private val adId: String?,
) : OnPaidEventListener {
    override fun onPaidEvent(value: AdValue) {
        paid.element = value
        when (ad) {
            is RewardedAd -> tracker.trackAdShow(AdImpression(ad.adUnitId, pending, ad.responseInfo, placement, adId, value))
            is InterstitialAd -> tracker.trackAdShow(AdImpression(ad.adUnitId, pending, ad.responseInfo, placement, adId, value))
        }
    }
}
