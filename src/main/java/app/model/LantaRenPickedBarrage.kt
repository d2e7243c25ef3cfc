package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * 精选弹幕
 *
 */
data class LantaRenPickedBarrage(
    /**
     * ID
     */
    @u2bd_2("id") val id: Long,
    /**
     * 弹幕 ID
     */
    @u2bd_2("msgId") val msgId: String?,
    /**
     * 名称
     */
    @u2bd_2("displayName") val displayName: String?,
    /**
     * 弹幕内容
     */
    @u2bd_2("msgContent") val msgContent: String?,
    /**
     * 是否置顶。0：否，1：是
     */
    @u2bd_2("isTop") val isTop: Int,
    /**
     * 是否为推荐弹幕
     */
    @u2bd_2("isRecommend") val isRecommend: Int
) {
    /**
     * True only when isTop is exactly 1; 0 or any other value, such as 2, means not pinned.
     */
    val isPinned: Boolean
        get() = isTop == 1
}
