package model

import com.google.gson.annotations.SerializedName

/** A feedback sent to `user/feedback/submit` (SuspendTaskLambda cases 23 and 24). */
data class FeedbackBody(
    @SerializedName("recordId") val recordId: Long,
    @SerializedName("nickname") val nickname: String,
    @SerializedName("email") val email: String,
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("content") val content: String,
    @SerializedName("detail") val detail: String,
    @SerializedName("type") val type: Int,
    @SerializedName("createdAt") val createdAt: Long,
)
