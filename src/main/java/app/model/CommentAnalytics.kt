/*
 * Holds one analytics record for a comment, which Gson maps to JSON through field-level serialized
 * names, so the keys stay fixed even if properties are renamed.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * All eight values are required and have no defaults.
 */
data class CommentAnalytics(
    @field:SerializedName("analyticsScreen") val analyticsScreen: String,
    @field:SerializedName("isMainComment") val isMainComment: Boolean,
    @field:SerializedName("objectiveType") val objectiveType: String,
    @field:SerializedName("objectiveId") val objectiveId: String,
    @field:SerializedName("viewNumber") val viewNumber: Int,
    @field:SerializedName("startVisibleTimeMillis") val startVisibleTimeMillis: Long,
    @field:SerializedName("realTimeMillis") val realTimeMillis: Long,
    @field:SerializedName("duration") val duration: Int
)
