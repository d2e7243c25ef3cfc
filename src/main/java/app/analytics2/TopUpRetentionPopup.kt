package app.analytics2

import org.json.JSONObject

/** The top-up retention pop-up's events: a button tapped, and the pop-up shown. */
object TopUpRetentionPopup {
    @JvmStatic
    fun trackTopUpRetentionEvent(page: PageRoute, popName: String, buttonName: String, params: (JSONObject) -> Unit) =
        AnalyticsEvents.trackPopClick(page, popName, buttonName, extraProperties = params)

    @JvmStatic
    fun trackTopUpRetentionExposure(page: PageRoute, popName: String, objectiveType: String?, objectiveId: String?, extra: String?) =
        AnalyticsEvents.trackPopDisplay(page, popName, objectiveType, objectiveId, extra)
}
