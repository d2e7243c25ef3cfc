package amen.blessed.app.prayer.internal.blessing.main.logic

import app.ads2.AnalyticsScreen

/**
 * Why an interstitial shows when a page closes: [trigger] and [source] say which close it is
 * ([screenName] optional). The trigger interval of the ad config applies.
 */
data class AdLoadConfig(val trigger: Int, val source: Int, val screenName: String?) : AnalyticsScreen {
    override val analyticsTracker: Boolean get() = true
}
