/*
 * Gson-mapped comment record whose JSON keys match the property names. targetComment nests another
 * record of the same type, so comments can chain. The display name and creation time are private
 * and reachable only through getters that turn them into strings.
 */
package app.model

import com.google.gson.annotations.SerializedName
import util.timeText

data class PublishedComment(
    @SerializedName("id") val id: Long,
    @SerializedName("userId") val userId: Long,
    @SerializedName("displayName") private val displayName: String?,
    @SerializedName("displayHeadPic") val displayHeadPic: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("createTime") private val createTime: Long,
    @SerializedName("replyUserDisplayName") val replyUserDisplayName: String?,
    @SerializedName("status") val status: Int,
    @SerializedName("targetComment") val targetComment: PublishedComment?,
) {
    fun getDisplayName(): String {
        // A null name becomes an empty string, and any other name has its surrounding whitespace
        // trimmed, so "  abc " yields "abc".
        return displayName?.trim() ?: ""
    }

    // Formatted text of createTime
    fun getCreateTime(): String = createTime.timeText
}
