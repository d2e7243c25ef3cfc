package app.model

import amen.blessed.app.base.models.LantaRenRemoteGift
import com.google.gson.annotations.SerializedName

/**
 * 远程礼物配置
 *
 */
data class LantaRenRemoteGiftConfig(
    /**
     * 是否有交易记录
     */
    @SerializedName("hasTransactionRecords") val hasTransactionRecords: Boolean,
    /**
     * 余额
     */
    @SerializedName("accountBalance") val accountBalance: Double,
    /**
     * 礼物列表
     */
    @SerializedName("giftList") val giftList: List<LantaRenRemoteGift>?,
    /**
     * 持有的礼物
     */
    @SerializedName("holdGift") val holdGift: LantaRenRemoteGift?,
)
