package app.analytics

import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute

/** Tracks that the pop-up [popName] shows on [source] in [scene]. */
fun track(source: PageRoute, popName: String, scene: String) {
    AnalyticsEvents.trackPopDisplay(source, popName, scene)
}
