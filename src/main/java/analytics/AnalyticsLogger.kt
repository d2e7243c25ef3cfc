package analytics

import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import org.json.JSONObject

/** Event tracking calls by event type. */
object AnalyticsLogger {
    /** Tracks [type] on [screen], with the [action] taken. */
    fun logEvent(screen: PageRoute, type: String, action: String?) {
        AnalyticsEvents.trackEvent(type) { properties ->
            properties.put("\$screen_name", screen.url)
            if (action != null) properties.put("action", action)
        }
    }

    /** trackElementClick with its default mask: bit 2 = objective type defaulted, bit 3 = objective id defaulted. */
    fun logClick(screen: PageRoute, element: String?, objectiveType: String?, objectiveId: String?, callback: ((JSONObject) -> Unit)?, mask: Int) =
        AnalyticsEvents.trackElementClick(
            screen, element, if (mask and 4 != 0) null else objectiveType, if (mask and 8 != 0) null else objectiveId, callback,
        )
}
