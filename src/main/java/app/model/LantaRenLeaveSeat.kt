package app.model

import com.google.gson.annotations.SerializedName

/**
 * 离开座位
 *
 */
data class LantaRenLeaveSeat(
    @SerializedName("roomId") val roomId: String,
    @SerializedName("type") val type: Int,
    @SerializedName("viewerId") val viewerId: String,
)
