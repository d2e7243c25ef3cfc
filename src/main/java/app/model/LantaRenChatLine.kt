/*
 * Gson model of a room's line state: an anchor detail, a viewer detail and a list of online
 * members, all nullable and defaulting to null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class LantaRenChatLine(
    @SerializedName("anchor")
    private var anchor: LantaRenChatLineMemberDetail? = null,

    @SerializedName("viewer")
    var viewer: LantaRenChatLineMemberDetail? = null,

    @SerializedName("onlineUsers")
    var onlineUsers: List<LantaRenChatLineMember>? = null,
)
