/*
 * Wraps analytics records under the single JSON key analyticsList.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CommentAnalyticsData(
    @field:SerializedName("analyticsList") val analyticsList: List<CommentAnalytics>
)
