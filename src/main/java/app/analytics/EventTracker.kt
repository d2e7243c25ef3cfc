package app.analytics

import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute

/** Reports a pop-up's click: [buttonName] clicked in [popName] on [source] (AnalyticsEvents.trackPopClick). */
object EventTracker {
    fun track(source: PageRoute, popName: String, buttonName: String) {
        AnalyticsEvents.trackPopClick(source, popName, buttonName)
    }
}
