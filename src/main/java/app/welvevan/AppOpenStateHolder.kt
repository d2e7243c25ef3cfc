/*
 * Turns the lazily loaded app-open configuration model into the offer that AdLoaderBase reads
 * through adConfig.
 */
package app.welvevan

import app.ads2.AdLoaderBase
import app.ads2.AdPlacement as AppOpenType
import app.config.AppOpenConfigProvider
import app.model.AdStateEmpty
import app.model.AdStateIdle
import app.model.UnavailableAd as AdStateLoading
import app.model.DisabledAd as AdStateNone
import app.model.AppOpenAd as AppOpenAd2
import app.model.BaseModel
import app.model.BaseOffer
import app.model.Enabled
import app.model.InterstitialAd as InterstitialAd2

class AppOpenStateHolder(type: AppOpenType) : AdLoaderBase(type) {
    /** The first-startup loader, as the service table builds it. */
    constructor() : this(AppOpenType.AppOpenFirstStartup)

    companion object {
        @JvmField val instance = AppOpenStateHolder(AppOpenType.AppOpenFirstStartup)
        // The provider runs on the first read of stateValue.value and its result is reused after
        // that; instance shares it with every holder.
        val stateValue = lazy(AppOpenConfigProvider())
    }

    override val adConfig: BaseOffer get() {
        // The result is AdStateNone to AdStateEmpty, AdStateLoading or an InterstitialAd2 to
        // AdStateIdle, and AppOpenAd2 to Enabled with its config. Any other model throws.
        val currentState = stateValue.value as BaseModel
        if (currentState == AdStateNone) {
            return AdStateEmpty
        }
        return when (currentState) {
            AdStateLoading, is InterstitialAd2 -> AdStateIdle
            is AppOpenAd2 -> Enabled(currentState.adConfig)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
