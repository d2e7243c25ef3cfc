package app.welvevan

import android.app.Activity
import app.model.BaseModel
import app.model.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAd as LoadedInterstitial
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/** The first-startup ad: its state, and the interstitial load started before it is needed. */
object AppOpenAdUtils {
    /** The first-startup ad's state, read once per process. */
    val adStateHolder: Lazy<BaseModel>
        get() = AppOpenStateHolder.stateValue

    /** The first-startup interstitial's load, from prepareAd until the splash shows it. */
    var preparedAd: Deferred<LoadedInterstitial?>? = null

    /** Starts loading the first-startup interstitial, unless a load is already running or done. */
    fun prepareAd(activity: Activity) {
        val holder = AppOpenStateHolder.instance
        val config = (adStateHolder.value as? InterstitialAd)?.adConfig ?: return
        if (preparedAd != null) return
        preparedAd = app.launch.AppCoroutineScope.INSTANCE.async { holder.loadInterstitial(activity, config) }
    }
}
