package ads

import availability.AvailabilityListener

/**
 * The mobile ads SDK's initialization state: status 1 once it is ready to serve. The ads SDK here
 * is a stand-in that is ready at once, so listeners waiting for it are only kept.
 */
class MobileAdsController private constructor() {
    private val listeners = ArrayList<AvailabilityListener>()

    fun status(): Int = 1

    fun addListener(listener: AvailabilityListener) {
        listeners.add(listener)
    }

    companion object {
        private val instance = MobileAdsController()

        @JvmStatic
        fun getInstance(): MobileAdsController = instance
    }
}
