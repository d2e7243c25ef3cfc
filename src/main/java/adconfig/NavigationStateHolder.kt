package adconfig

import app.ads2.AdPlacement
import app.welvevan.SyveTiaTask

/** Which interstitial placements are configured (have an ad config) and may show. */
object NavigationStateHolder {
    fun isEnabled(placement: AdPlacement): Boolean =
        placement == AdPlacement.DAILY_VERSE && SyveTiaTask.INSTANCE.getAdConfig() != null
}
