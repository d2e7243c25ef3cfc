package app.analytics

import androidx.appcompat.app.AppCompatActivity
import app.ads2.AdImpression
import app.ads2.AdLoaderBase
import app.ads2.AppOpenAdCallback
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The block AppOpenAdLoader runs on the main thread to show a loaded app-open [ad] in [activity]:
 * a paid event is tracked as the impression, and the block returns once the ad is dismissed or
 * fails to show (AppOpenAdCallback resumes it).
 */
fun AppWidgetAndMessagingTask(
    manager: AdLoaderBase,
    activity: AppCompatActivity,
    ad: Any,
    placement: String,
): suspend CoroutineScope.() -> Unit = {
    val appOpenAd = ad as AppOpenAd
    val adValueRef = Ref.ObjectRef<AdValue?>()
    suspendCancellableCoroutine { continuation ->
        appOpenAd.onPaidEventListener = OnPaidEventListener { adValue ->
            adValueRef.element = adValue
            manager.trackAdShow(
                AdImpression(appOpenAd.adUnitId, false, appOpenAd.responseInfo, placement, null, adValue),
            )
        }
        appOpenAd.fullScreenContentCallback =
            AppOpenAdCallback(continuation, manager, appOpenAd, placement, adValueRef)
        appOpenAd.show(activity)
    }
}
