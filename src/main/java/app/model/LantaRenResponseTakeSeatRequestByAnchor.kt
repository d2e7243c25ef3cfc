package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * description 主播接受或者拒绝连麦
 * @property roomId String
 * @property viewerId String
 * @property result String?
 * @property requestId String
 */
data class LantaRenResponseTakeSeatRequestByAnchor(
    @u2bd_2("roomId")
    val roomId: String,
    @u2bd_2("viewerId")
    val viewerId: String,
    @u2bd_2("result")
    val result: String?,
    @u2bd_2("requestId")
    val requestId :String,
)
