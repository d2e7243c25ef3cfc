package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * 排行榜
 *
 */
data class LantaRenRankingListResult(
    /**
     * 当前捐赠值
     */
    @u2bd_2("currentDonationValue") val currentDonationValue: Double,
    /**
     * 排名清单
     */
    @u2bd_2("rankingList") val rankingList: List<Ranking>?
) {
    /**
     * userId is a Long here, unlike the String user IDs in other models; donationCoin is a whole
     * Long, while currentDonationValue is a Double.
     */
    data class Ranking(
        /**
         * 用户 ID
         */
        @u2bd_2("userId") val userId: Long,
        /**
         * 名称
         */
        @u2bd_2("displayName") val displayName: String?,
        /**
         * 头像
         */
        @u2bd_2("displayHeadPic") val displayHeadPic: String?,
        /**
         * 是否隐藏个人资料
         */
        @u2bd_2("hidePersonalProfile") val hidePersonalProfile: Boolean,
        /**
         * 捐赠金币
         */
        @u2bd_2("donationCoin") val donationCoin: Long
    )
}
