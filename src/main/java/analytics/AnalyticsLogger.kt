package analytics

import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute

/** Event tracking calls by event type. */
object AnalyticsLogger {
    /** Tracks [type] on [screen], with the [action] taken. */
    fun logEvent(screen: PageRoute, type: String, action: String?) {
        AnalyticsEvents.trackEvent(type) { properties ->
            properties.put("\$screen_name", screen.url)
            if (action != null) properties.put("action", action)
        }
    }
}
