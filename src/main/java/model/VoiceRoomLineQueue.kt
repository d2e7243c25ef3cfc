package model

import app.model.LantaRenChatLineMember
import com.google.gson.annotations.SerializedName

/** Reply of live/seat/getLineQueue: the seat's line (asked, invited, seated), as the anchor's line-up list reads it. */
class VoiceRoomLineQueue(
    @SerializedName("total") val total: Int = 0,
    @SerializedName("list") val list: List<LantaRenChatLineMember>? = null,
)
