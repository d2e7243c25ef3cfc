package app.model

import json.JsonField

/**
 * date has no default, so every instance must supply it.
 */
data class AppWidgetAnalytics (
    @JsonField("date") val date: String
)
