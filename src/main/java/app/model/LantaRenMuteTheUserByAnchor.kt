/*
 * Gson-mapped payload for an anchor muting one user in a room, with a duration and a scope type.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class LantaRenMuteTheUserByAnchor(
    @SerializedName("userId") val userId: String,
    @SerializedName("roomId") val roomId: String,
    @SerializedName("time") val time: Long,
    /**
     * 范围类型
     */
    @SerializedName("scopeType") val scopeType: Int
)
