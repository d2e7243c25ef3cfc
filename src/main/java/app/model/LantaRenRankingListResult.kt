/*
 * Gson-mapped ranking result that pairs the current donation value with an optional list of nested
 * Ranking entries, one per user.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * 排行榜
 *
 */
data class LantaRenRankingListResult(
    /**
     * 当前捐赠值
     */
    @SerializedName("currentDonationValue") val currentDonationValue: Double,
    /**
     * 排名清单
     */
    @SerializedName("rankingList") val rankingList: List<Ranking>?
) {
    /**
     * One ranked user. No rank number is carried, so the position in rankingList is the only
     * ordering here. hidePersonalProfile is just a flag, and the name and head picture still
     * arrive as sent.
     */
    data class Ranking(
        /**
         * 用户 ID
         */
        @SerializedName("userId") val userId: Long,
        /**
         * 名称
         */
        @SerializedName("displayName") val displayName: String?,
        /**
         * 头像
         */
        @SerializedName("displayHeadPic") val displayHeadPic: String?,
        /**
         * 是否隐藏个人资料
         */
        @SerializedName("hidePersonalProfile") val hidePersonalProfile: Boolean,
        /**
         * 捐赠金币
         */
        @SerializedName("donationCoin") val donationCoin: Long
    )
}
