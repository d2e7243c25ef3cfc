/*
 * Gson-mapped page of follow messages; only hasMore is required, while list, history and
 * historyTime may be null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class NewFollowMessages(
    @SerializedName("hasMore")
    var hasMore: Boolean,

    @SerializedName("history")
    var history:Boolean?,

    @SerializedName("historyTime")
    var historyTime:Long?,

    @SerializedName("list")
    var list: List<NewFollowMessage>?,
)
