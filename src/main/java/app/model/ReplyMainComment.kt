/*
 * Gson-mapped reply record with a commentId, a replyUserId and non-null content. sourcePage
 * defaults to 1 when the record is built in Kotlin without it.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ReplyMainComment(
    @SerializedName("commentId") val commentId: Long,
    @SerializedName("replyUserId") val replyUserId: Long,
    @SerializedName("content") val content: String,
    @SerializedName("sourcePage") private val sourcePage: Int = 1,
)
