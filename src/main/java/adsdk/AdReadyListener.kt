package adsdk

/** Hears that an ad is ready. */
interface AdReadyListener {
    fun onAdLoaded()
}
