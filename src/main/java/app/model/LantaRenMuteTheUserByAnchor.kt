package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * All four fields are required; time is a Long, scopeType an Int.
 */
data class LantaRenMuteTheUserByAnchor(
    @u2bd_2("userId") val userId: String,
    @u2bd_2("roomId") val roomId: String,
    @u2bd_2("time") val time: Long,
    /**
     * 范围类型
     */
    @u2bd_2("scopeType") val scopeType: Int
)
