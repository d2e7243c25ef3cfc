/*
 * Gson-mapped quoted comment with its content, its status and the name of the replied-to user,
 * which is read through a trimming getter.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class OriginalComment(
    @SerializedName("content")
    val content: String?,
    @SerializedName("status")
    val status: Int,
    @SerializedName("replyUserDisplayName")
    private val replyUserDisplayName: String?
) {
    /**
     * Trims surrounding whitespace and turns a missing name into an empty string, so callers never
     * get null.
     */
    fun getReplyUserDisplayName() = replyUserDisplayName?.trim() ?: ""
}
