package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * description 广告 前几次看并跳转配置
 * @property adsCloseCount Long
 * @property theNumberOfTimesOpened Long
 * @property theDateLastOpened String
 */
data class BillingAdPagerJumpRecord(
    @u2bd_2("adsCloseCount")
    val adsCloseCount: Long,
    @u2bd_2("theNumberOfTimesOpened")
    val theNumberOfTimesOpened: Long,
    @u2bd_2("theDateLastOpened")
    val theDateLastOpened: String,
)
