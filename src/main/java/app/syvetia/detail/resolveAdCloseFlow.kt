package app.syvetia.detail

import amen.blessed.app.prayer.internal.blessing.main.logic.AdLoadConfig
import android.app.Activity
import app.ads2.InterstitialLoader
import kotlinx.coroutines.CompletableDeferred

/**
 * The interstitial of a closing page: shown when one is loaded and may show for [config], and
 * returns once it is dismissed (at once when none shows). [showOnLoad] is not used: only a loaded
 * ad shows.
 */
suspend fun InterstitialLoader.resolveAdCloseFlow(activity: Activity, showOnLoad: Boolean, config: AdLoadConfig) {
    val dismissed = CompletableDeferred<Unit>()
    runShowFlow(activity, config) { dismissed.complete(Unit) }
    dismissed.await()
}
