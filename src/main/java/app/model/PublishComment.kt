/*
 * Request body for posting a comment, serialized by Gson; sourcePage is 1 unless the caller passes
 * another value.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class PublishComment(
    @SerializedName("beCommentedSubjectId")
    val beCommentedSubjectId: Long,

    @SerializedName("type")
    val type: Int,

    @SerializedName("content")
    val content: String,

    @SerializedName("sourcePage")
    val sourcePage: Int = 1
)
