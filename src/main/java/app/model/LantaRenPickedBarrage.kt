/*
 * Gson-mapped picked barrage entry whose integer top flag is also exposed as a Boolean through
 * isPinned.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * 精选弹幕
 *
 */
data class LantaRenPickedBarrage(
    /**
     * ID
     */
    @SerializedName("id") val id: Long,
    /**
     * 弹幕 ID
     */
    @SerializedName("msgId") val msgId: String?,
    /**
     * 名称
     */
    @SerializedName("displayName") val displayName: String?,
    /**
     * 弹幕内容
     */
    @SerializedName("msgContent") val msgContent: String?,
    /**
     * 是否置顶。0：否，1：是
     */
    @SerializedName("isTop") val isTop: Int,
    /**
     * 是否为推荐弹幕
     */
    @SerializedName("isRecommend") val isRecommend: Int
) {
    /**
     * True only when isTop is exactly 1, so 0 and any other value, such as 2, read as not pinned.
     */
    val isPinned: Boolean
        get() = isTop == 1
}
