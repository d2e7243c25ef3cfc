/*
 * Holds one page of comment messages. hasMore defaults to false, while history, historyTime and
 * list stay null when absent.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CommentMessages(
    @field:SerializedName("hasMore")
    var hasMore: Boolean = false,

    @field:SerializedName("history")
    var history: Boolean? = null,

    @field:SerializedName("historyTime")
    var historyTime: Long? = null,

    @field:SerializedName("list")
    var list: List<CommentMessage>? = null
)
