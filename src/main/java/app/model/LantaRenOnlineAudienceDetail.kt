package app.model

import com.google.gson.annotations.SerializedName

/**
 * 在线观众详细信息
 *
 */
data class LantaRenOnlineAudienceDetail(
    /**
     * 用户 ID
     */
    @SerializedName("userId") val userId: String?,
    /**
     * 名称
     */
    @SerializedName("displayName") val displayName: String?,
    /**
     * 头像
     */
    @SerializedName("displayHeadPic") val displayHeadPic: String?,
    /**
     * 总消费
     */
    @SerializedName("totalCost") val totalCost: Double,
    /**
     * 进入时间
     */
    @SerializedName("entryTime") val entryTime: Long,
)
