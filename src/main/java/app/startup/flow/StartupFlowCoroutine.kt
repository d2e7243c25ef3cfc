/*
 * Runs the startup sequence: it asks the startup view model for the agreement, reads the current
 * ad state once, prefetches the first-start ad remote switches unless ads are disabled, and shows
 * either a splash ad or an app-open ad depending on that state. Only after the chosen ad call
 * returns does it navigate to the main screen.
 */
package app.startup.flow

import amen.blessed.app.startup.internal.StartupActivity
import app.welvevan.AppOpenAdUtils
import app.ads2.AdLoaderBase
import app.welvevan.AppOpenAdManager
import app.model.AppOpenAd as AppOpenAdLoaderState
import app.model.InterstitialAd as InterstitialAdLoadState
import app.model.DisabledAd as NoAdState
import app.model.UnavailableAd as PlaceholderAdSlot
import app.config.RemoteConfigHelper
import app.service.ServiceProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun startupFlow(
    activity: StartupActivity,
    maxWaitAdMs: Long
) {
    val viewModel = activity.getStartupViewModel()
    viewModel.getAgreement()
    val adLoader = ServiceProvider(AdLoaderBase::class.java).get()
    // The state is read a single time, so both when blocks below branch on the same value even if
    // the holder changes in between.
    val adState = AppOpenAdUtils.adStateHolder.value
    when (adState) {
        NoAdState -> Unit
        is InterstitialAdLoadState,
        is AppOpenAdLoaderState,
        PlaceholderAdSlot -> {
            // refresh the remote switches for the first-start ad
            RemoteConfigHelper.prefetch(
                listOf("FIRST_START_ADS_SWITCH_ANDROID", "FIRST_START_ADS_STYLE_ANDROID")
            )
        }
    }
    when (adState) {
        NoAdState,
        PlaceholderAdSlot -> Unit
        is InterstitialAdLoadState -> {
            AppOpenAdUtils.prepareAd(activity)
            // waits at most maxWaitAdMs for the ad
            adLoader.showSplashAd(activity, maxWaitAdMs)
        }
        is AppOpenAdLoaderState -> {
            AppOpenAdManager.showAd(activity)
        }
    }
    // This is reached only after any ad branch returns. The switch to Dispatchers.Main runs
    // navigation on the main thread, whatever dispatcher the caller used.
    withContext(Dispatchers.Main) {
        activity.runMainNavigation()
    }
}
