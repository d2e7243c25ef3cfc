/*
 * Gson model carrying only a date string, read from key date.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class AppWidgetAnalytics (
    @SerializedName("date") val date: String
)
