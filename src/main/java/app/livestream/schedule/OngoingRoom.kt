/*
 * Holds the display data for a room that is live now, as one kind of LiveListItem, overriding
 * roomId, hostId and roomTheme and carrying a live view count in both raw and formatted form.
 */
package app.livestream.schedule

import app.reminder.setting.ActionDispatcher

/**
 * 正在直播状态的UI数据类
 */
data class OngoingRoom(
    val viewCountFormat: String,   // 实时观众数（格式化显示）
    val description: String?,      // 直播简介
    val viewCount: Long,           // 实时观众数
    val chatNum: Int,              // 当前聊天人数
    val onClick: ActionDispatcher?,
    val userId: Long,
    override val roomId: String,
    override val hostId: Long,
    val avatar: String?,
    val nickname: String?,
    override val roomTheme: String?,        // 标题
    val coverPicture: String?      // 直播封面
) : LiveListItem() {
    /**
     * Custom toString labelled Ongoing that lists all twelve fields in declaration order.
     */
    override fun toString(): String =
        "Ongoing(viewCountFormat=$viewCountFormat, description=$description, viewCount=$viewCount, " +
            "chatNum=$chatNum, onClick=$onClick, userId=$userId, roomId=$roomId, hostId=$hostId, " +
            "avatar=$avatar, nickname=$nickname, roomTheme=$roomTheme, coverPicture=$coverPicture)"
}
