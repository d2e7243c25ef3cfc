package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * 在线观众分页
 *
 */
data class LantaRenOnlineAudiencesPaging(
    /**
     * 合计
     */
    @u2bd_2("total") val total: Long,
    /**
     * 有更多
     */
    @u2bd_2("hasMore") val hasMore: Boolean,
    /**
     * 列表
     */
    @u2bd_2("list") val list: List<LantaRenOnlineAudienceDetail>?,
)
