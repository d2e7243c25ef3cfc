package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * 在线观众详细信息
 *
 */
data class LantaRenOnlineAudienceDetail(
    /**
     * 用户 ID
     */
    @u2bd_2("userId") val userId: String?,
    /**
     * 名称
     */
    @u2bd_2("displayName") val displayName: String?,
    /**
     * 头像
     */
    @u2bd_2("displayHeadPic") val displayHeadPic: String?,
    /**
     * 总消费
     */
    @u2bd_2("totalCost") val totalCost: Double,
    /**
     * 进入时间
     */
    @u2bd_2("entryTime") val entryTime: Long,
)
