package model

import app.model.LantaRenChatLineMember
import com.google.gson.annotations.SerializedName as u2bd_2

/** Reply of live/seat/getLineQueue: the seat's line (asked, invited, seated), as the anchor's line-up list reads it. */
class VoiceRoomLineQueue(
    @u2bd_2("total") val total: Int = 0,
    @u2bd_2("list") val list: List<LantaRenChatLineMember>? = null,
)
