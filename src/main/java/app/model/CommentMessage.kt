package app.model

import com.google.gson.annotations.SerializedName as JsonField
import app.bible.query.StringUtils
import ui.CheckboxIcon

/**
 * Every property has a default, so a no-argument instance is possible. Absent numbers read as zero
 * and absent text as null.
 */
data class CommentMessage(
    @field:JsonField("commentId")
    var commentId: Long = 0L,

    @field:JsonField("sourceId")
    var sourceId: Long = 0L,

    @field:JsonField("sourceDisplayName")
    var sourceDisplayName: String? = null,

    @field:JsonField("sourceDisplayHeadPic")
    var sourceDisplayHeadPic: String? = null,

    @field:JsonField("sourceUserId")
    var sourceUserId: Long = 0L,

    @field:JsonField("content")
    var content: String? = null,

    @field:JsonField("status")
    var status: Int = 0,

    @field:JsonField("isLike")
    var isLike: Boolean = false,

    @field:JsonField("createTime")
    var createTime: Long = 0L,

    @field:JsonField("targetMessage")
    var targetMessage: OriginalComment? = null,

    @field:JsonField("beCommentedSubject")
    var beCommentedSubject: BeCommentedSubject? = null,

    @field:JsonField("sourceOfficialStatus")
    var sourceOfficialStatus: Int = 0
) {
    /**
     * Recomputed from createTime on every read and not part of the constructor.
     */
    val formattedCreateTime: String
        get() = CheckboxIcon.formatTime(createTime)

    /**
     * A null display name is trimmed as an empty string, so the result is never null.
     */
    val trimmedSourceDisplayName: String
        get() = StringUtils.trim(sourceDisplayName ?: "").toString() ?: ""
}
