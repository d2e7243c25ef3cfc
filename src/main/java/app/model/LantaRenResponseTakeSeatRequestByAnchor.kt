package app.model

import com.google.gson.annotations.SerializedName

/**
 * description 主播接受或者拒绝连麦
 * @property roomId String
 * @property viewerId String
 * @property result String?
 * @property requestId String
 */
data class LantaRenResponseTakeSeatRequestByAnchor(
    @SerializedName("roomId")
    val roomId: String,
    @SerializedName("viewerId")
    val viewerId: String,
    @SerializedName("result")
    val result: String?,
    @SerializedName("requestId")
    val requestId :String,
)
