package analytics

import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import org.json.JSONObject

/** A click-like event on [page]: [elementName] names it, the objective says what it points at. */
fun logEvent(page: PageRoute, elementName: String?, objectiveType: String?, objectiveId: String? = null) =
    AnalyticsEvents.trackElementClick(page, elementName, objectiveType, objectiveId)

/** A view of [pageName] on [page], with the source the page was opened from. */
fun trackPageView(page: PageRoute, pageName: String, objectiveId: String?, pageViewSource: String? = null) =
    AnalyticsEvents.trackEvent("\$AppViewScreen") { json: JSONObject ->
        json.put("\$screen_name", page.url)
        json.put("page_name", pageName)
        objectiveId?.let { json.put("objective_id", it) }
        pageViewSource?.let { json.put("source", it) }
    }
