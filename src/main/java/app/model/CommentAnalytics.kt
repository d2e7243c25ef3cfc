package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Each property maps to the JSON key in its annotation. None has a default, so every value must be
 * given on construction.
 */
data class CommentAnalytics(
    @field:JsonField("analyticsScreen") val analyticsScreen: String,
    @field:JsonField("isMainComment") val isMainComment: Boolean,
    @field:JsonField("objectiveType") val objectiveType: String,
    @field:JsonField("objectiveId") val objectiveId: String,
    @field:JsonField("viewNumber") val viewNumber: Int,
    @field:JsonField("startVisibleTimeMillis") val startVisibleTimeMillis: Long,
    @field:JsonField("realTimeMillis") val realTimeMillis: Long,
    @field:JsonField("duration") val duration: Int
)
