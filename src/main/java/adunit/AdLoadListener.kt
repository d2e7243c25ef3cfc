package adunit

/** Hears that an ad has loaded. */
interface AdLoadListener {
    fun onAdLoaded()
}
