package app.model

import com.google.gson.annotations.SerializedName as JsonField

data class OriginalComment(
    @JsonField("content")
    val content: String?,
    @JsonField("status")
    val status: Int,
    @JsonField("replyUserDisplayName")
    private val replyUserDisplayName: String?
) {
    /**
     * A null name becomes an empty string, and surrounding whitespace is trimmed.
     */
    fun getReplyUserDisplayName() = replyUserDisplayName?.trim() ?: ""
}
