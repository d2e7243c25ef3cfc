package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * date has no default, so every instance must supply it.
 */
data class AppWidgetAnalytics (
    @JsonField("date") val date: String
)
