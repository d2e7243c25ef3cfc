package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Nullable history fields let an absent key differ from false or zero.
 */
data class CommentMessages(
    @field:JsonField("hasMore")
    var hasMore: Boolean = false,

    @field:JsonField("history")
    var history: Boolean? = null,

    @field:JsonField("historyTime")
    var historyTime: Long? = null,

    @field:JsonField("list")
    var list: List<CommentMessage>? = null
)
