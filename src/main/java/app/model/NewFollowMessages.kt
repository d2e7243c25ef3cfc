package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * Only hasMore is required; history, historyTime and list may be null.
 */
data class NewFollowMessages(
    @u2bd_2("hasMore")
    var hasMore: Boolean,

    @u2bd_2("history")
    var history:Boolean?,

    @u2bd_2("historyTime")
    var historyTime:Long?,

    @u2bd_2("list")
    var list: List<NewFollowMessage>?,
)
