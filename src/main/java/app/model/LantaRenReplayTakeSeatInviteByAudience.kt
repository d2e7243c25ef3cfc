package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * description 观众回复邀请连麦
 * @property roomId String
 * @property anchorId String
 * @property requestId String
 * @property result String
 */
data class LantaRenReplayTakeSeatInviteByAudience(
    @u2bd_2("roomId")
    val roomId: String,
    @u2bd_2("anchorId")
    val anchorId: String,
    @u2bd_2("requestId")
    val requestId: String,
    @u2bd_2("result")
    val result: String,
)
