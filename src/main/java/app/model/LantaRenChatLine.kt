package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * Every property defaults to null, so an instance with nothing set is valid.
 */
data class LantaRenChatLine(
    @u2bd_2("anchor")
    private var anchor: LantaRenChatLineMemberDetail? = null,

    @u2bd_2("viewer")
    var viewer: LantaRenChatLineMemberDetail? = null,

    @u2bd_2("onlineUsers")
    var onlineUsers: List<LantaRenChatLineMember>? = null,
)
