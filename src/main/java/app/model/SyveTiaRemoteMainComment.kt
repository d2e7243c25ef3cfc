package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

data class SyveTiaRemoteMainComment(
    @u2bd_2("id")
    var id: Long = 0L,
    @u2bd_2("isLike")
    var isLike: Boolean = false,
    @u2bd_2("likeCount")
    var likeCount: Long = 0L,
    @u2bd_2("createTime")
    var createTime: Long = 0L,
    @u2bd_2("displayName")
    var displayName: String? = null,
    @u2bd_2("displayHeadPic")
    var displayHeadPic: String? = null,
    @u2bd_2("officialStatus")
    var officialStatus: Int = 0,
    @u2bd_2("userId")
    var userId: Long = 0L,
    @u2bd_2("content")
    var content: String = "",
    @u2bd_2("replyList")
    var replyList: SyveTiaRemoteSubCommentList? = null
) {
    fun isOfficial(): Boolean {
        // Only status 1 counts as official; any other value, including the default 0, does not.
        return officialStatus == 1
    }

    fun getTrimmedDisplayName(): String {
        // A null name yields an empty string, so callers never receive null.
        return displayName?.trim() ?: ""
    }
}
