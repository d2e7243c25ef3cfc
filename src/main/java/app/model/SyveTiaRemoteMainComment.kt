/*
 * Gson-mapped comment with author, like and reply data, plus two display helpers.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SyveTiaRemoteMainComment(
    @SerializedName("id")
    var id: Long = 0L,
    @SerializedName("isLike")
    var isLike: Boolean = false,
    @SerializedName("likeCount")
    var likeCount: Long = 0L,
    @SerializedName("createTime")
    var createTime: Long = 0L,
    @SerializedName("displayName")
    var displayName: String? = null,
    @SerializedName("displayHeadPic")
    var displayHeadPic: String? = null,
    @SerializedName("officialStatus")
    var officialStatus: Int = 0,
    @SerializedName("userId")
    var userId: Long = 0L,
    @SerializedName("content")
    var content: String = "",
    @SerializedName("replyList")
    var replyList: SyveTiaRemoteSubCommentList? = null
) {
    /**
     * Only officialStatus 1 counts as official; 0, the default, and any other value do not.
     */
    fun isOfficial(): Boolean {
        return officialStatus == 1
    }

    /**
     * A null name yields an empty string; otherwise whitespace at both ends is stripped.
     */
    fun getTrimmedDisplayName(): String {
        return displayName?.trim() ?: ""
    }
}
