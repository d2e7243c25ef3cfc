package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * sourcePage is 1 when not given, and every other field is required.
 */
data class PublishComment(
    @u2bd_2("beCommentedSubjectId")
    val beCommentedSubjectId: Long,

    @u2bd_2("type")
    val type: Int,

    @u2bd_2("content")
    val content: String,

    @u2bd_2("sourcePage")
    val sourcePage: Int = 1
)
