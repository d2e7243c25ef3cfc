/*
 * One reply under a comment, parsed by Gson, with author, like state, text and replied-to user,
 * plus two computed properties.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SyveTiaRemoteSubComment(
    @SerializedName("id") val id: Long,
    @SerializedName("isLike") val isLike: Boolean,
    @SerializedName("likeCount") val likeCount: Long,
    @SerializedName("createTime") val createTime: Long,
    @SerializedName("displayName") val displayName: String?,
    @SerializedName("displayHeadPic") val displayHeadPic: String?,
    @SerializedName("officialStatus") val officialStatus: Int,
    @SerializedName("userId") val userId: Long,
    @SerializedName("content") val content: String?,
    @SerializedName("replyUserId") val replyUserId: Long,
    @SerializedName("replyUserDisplayName") val replyUserDisplayName: String?,
) {
    /**
     * Computed on each read: trimmed name, or empty when null.
     */
    val trimmedDisplayName get() = displayName?.trim().orEmpty()
    /**
     * Only a status of exactly 1 counts as official.
     */
    val isOfficial get() = officialStatus == 1
}
