package app.model

import com.google.gson.annotations.SerializedName

/**
 * description 观众回复邀请连麦
 * @property roomId String
 * @property anchorId String
 * @property requestId String
 * @property result String
 */
data class LantaRenReplayTakeSeatInviteByAudience(
    @SerializedName("roomId")
    val roomId: String,
    @SerializedName("anchorId")
    val anchorId: String,
    @SerializedName("requestId")
    val requestId: String,
    @SerializedName("result")
    val result: String,
)
