package app.model

import com.google.gson.annotations.SerializedName

/**
 * description 广告 前几次看并跳转配置
 * @property adsCloseCount Long
 * @property theNumberOfTimesOpened Long
 * @property theDateLastOpened String
 */
data class BillingAdPagerJumpRecord(
    @SerializedName("adsCloseCount")
    val adsCloseCount: Long,
    @SerializedName("theNumberOfTimesOpened")
    val theNumberOfTimesOpened: Long,
    @SerializedName("theDateLastOpened")
    val theDateLastOpened: String,
)
