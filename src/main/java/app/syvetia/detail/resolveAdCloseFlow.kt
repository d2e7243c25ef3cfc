package app.syvetia.detail

import amen.blessed.app.prayer.internal.blessing.main.logic.AdLoadConfig
import android.app.Activity
import app.ads.runWelveVan
import app.ads2.InterstitialLoader

/**
 * The interstitial of a closing page, through the first commit's show flow ([runWelveVan]) for
 * this loader's placement: a ready ad, else one loaded now, shown unless the interval forbids it.
 * [showOnLoad] is not used; [config]'s screen name is the ad's position.
 */
suspend fun InterstitialLoader.resolveAdCloseFlow(activity: Activity, showOnLoad: Boolean, config: AdLoadConfig) {
    runWelveVan(this, adType, activity, config.screenName.orEmpty()) {}
}
