package app.ads2

import app.model.AdConfig

/**
 * AdState variant carrying the config to use and whether the ad is interstitial.
 */
data class Enabled(val adConfig: AdConfig, val isInterstitialAd: Boolean) : AdState()
