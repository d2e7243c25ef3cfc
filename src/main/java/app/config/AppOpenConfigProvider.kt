package app.config

import app.ads2.AdPlacement
import app.ads2.Disabled
import app.ads2.Enabled
import app.ads2.Unavailable
import app.model.AppOpenAd
import app.model.BaseModel
import app.model.DisabledAd
import app.model.InterstitialAd
import app.model.UnavailableAd
import app.welvevan.AppOpenStateHolder

/**
 * Reads the first-startup ad state once: ad-free gives DisabledAd, no usable configuration gives
 * UnavailableAd, and an enabled state gives the interstitial or app-open model with its config.
 */
class AppOpenConfigProvider : () -> BaseModel {
    override fun invoke(): BaseModel =
        when (val state = AppOpenStateHolder.instance.getState(AdPlacement.AppOpenFirstStartup)) {
            Disabled -> DisabledAd
            Unavailable -> UnavailableAd
            is Enabled -> if (state.isInterstitialAd) InterstitialAd(state.adConfig) else AppOpenAd(state.adConfig)
            else -> throw NoWhenBranchMatchedException()
        }
}
