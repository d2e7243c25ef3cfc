package app.model

import amen.blessed.app.base.models.LantaRenRemoteGift
import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * 远程礼物配置
 *
 */
data class LantaRenRemoteGiftConfig(
    /**
     * 是否有交易记录
     */
    @u2bd_2("hasTransactionRecords") val hasTransactionRecords: Boolean,
    /**
     * 余额
     */
    @u2bd_2("accountBalance") val accountBalance: Double,
    /**
     * 礼物列表
     */
    @u2bd_2("giftList") val giftList: List<LantaRenRemoteGift>?,
    /**
     * 持有的礼物
     */
    @u2bd_2("holdGift") val holdGift: LantaRenRemoteGift?,
)
