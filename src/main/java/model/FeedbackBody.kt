package model

import com.google.gson.annotations.SerializedName as JsonField

/** A feedback sent to `user/feedback/submit` (SuspendTaskLambda cases 23 and 24). */
data class FeedbackBody(
    @JsonField("recordId") val recordId: Long,
    @JsonField("nickname") val nickname: String,
    @JsonField("email") val email: String,
    @JsonField("imageUrl") val imageUrl: String,
    @JsonField("content") val content: String,
    @JsonField("detail") val detail: String,
    @JsonField("type") val type: Int,
    @JsonField("createdAt") val createdAt: Long,
)
