package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * Display strings may be null; use the helpers below rather than the raw fields where a non-null
 * value is wanted.
 */
data class SyveTiaRemoteSubComment(
    @u2bd_2("id") val id: Long,
    @u2bd_2("isLike") val isLike: Boolean,
    @u2bd_2("likeCount") val likeCount: Long,
    @u2bd_2("createTime") val createTime: Long,
    @u2bd_2("displayName") val displayName: String?,
    @u2bd_2("displayHeadPic") val displayHeadPic: String?,
    @u2bd_2("officialStatus") val officialStatus: Int,
    @u2bd_2("userId") val userId: Long,
    @u2bd_2("content") val content: String?,
    @u2bd_2("replyUserId") val replyUserId: Long,
    @u2bd_2("replyUserDisplayName") val replyUserDisplayName: String?,
) {
    /**
     * A null displayName yields "", so this is never null and is always trimmed of surrounding
     * whitespace.
     */
    val trimmedDisplayName get() = displayName?.trim().orEmpty()
    /**
     * Only the exact value 1 counts as official; every other status reads as false.
     */
    val isOfficial get() = officialStatus == 1
}
