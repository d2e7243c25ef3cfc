package app.model

import com.google.gson.annotations.SerializedName

/**
 * 在线观众分页
 *
 */
data class LantaRenOnlineAudiencesPaging(
    /**
     * 合计
     */
    @SerializedName("total") val total: Long,
    /**
     * 有更多
     */
    @SerializedName("hasMore") val hasMore: Boolean,
    /**
     * 列表
     */
    @SerializedName("list") val list: List<LantaRenOnlineAudienceDetail>?,
)
