package app.model

import g6.JsonField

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
