package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * 离开座位
 *
 */
data class LantaRenLeaveSeat(
    @u2bd_2("roomId") val roomId: String,
    @u2bd_2("type") val type: Int,
    @u2bd_2("viewerId") val viewerId: String,
)
