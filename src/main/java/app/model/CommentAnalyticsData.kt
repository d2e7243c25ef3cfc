package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Wraps the records so they serialize under the single key analyticsList.
 */
data class CommentAnalyticsData(
    @field:JsonField("analyticsList") val analyticsList: List<CommentAnalytics>
)
