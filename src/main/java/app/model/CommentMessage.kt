/*
 * Models one comment message read from JSON by Gson. Every field has a default, so a missing key
 * leaves zero, false or null. The two computed properties have no backing field, so Gson neither
 * reads nor writes them.
 */
package app.model

import com.google.gson.annotations.SerializedName
import app.bible.query.StringUtils
import ui.CheckboxIcon

/**
 * Properties are var, so parsed messages can be edited in place.
 */
data class CommentMessage(
    @field:SerializedName("commentId")
    var commentId: Long = 0L,

    @field:SerializedName("sourceId")
    var sourceId: Long = 0L,

    @field:SerializedName("sourceDisplayName")
    var sourceDisplayName: String? = null,

    @field:SerializedName("sourceDisplayHeadPic")
    var sourceDisplayHeadPic: String? = null,

    @field:SerializedName("sourceUserId")
    var sourceUserId: Long = 0L,

    @field:SerializedName("content")
    var content: String? = null,

    @field:SerializedName("status")
    var status: Int = 0,

    @field:SerializedName("isLike")
    var isLike: Boolean = false,

    @field:SerializedName("createTime")
    var createTime: Long = 0L,

    @field:SerializedName("targetMessage")
    var targetMessage: OriginalComment? = null,

    @field:SerializedName("beCommentedSubject")
    var beCommentedSubject: BeCommentedSubject? = null,

    @field:SerializedName("sourceOfficialStatus")
    var sourceOfficialStatus: Int = 0
) {
    /**
     * Formatted from createTime by CheckboxIcon.formatTime on each read, so it follows later
     * changes.
     */
    val formattedCreateTime: String
        get() = CheckboxIcon.formatTime(createTime)

    /**
     * A null name is treated as empty, then trimmed and converted to String on each read.
     */
    val trimmedSourceDisplayName: String
        get() = StringUtils.trim(sourceDisplayName ?: "").toString() ?: ""
}
