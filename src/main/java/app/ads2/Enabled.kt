package app.ads2

import app.model.AdConfig

/**
 * AdState variant carrying the config to use and whether the ad is interstitial.
 */
data class Enabled(@JvmField val adConfig: AdConfig, @JvmField val isInterstitialAd: Boolean) : AdState() {
    /** The trackers name the flag after why an interstitial is used: it may wait too long to load. */
    constructor(adConfig: AdConfig, waitForTooLong: Boolean, unused: Unit = Unit) : this(adConfig, waitForTooLong)
}
