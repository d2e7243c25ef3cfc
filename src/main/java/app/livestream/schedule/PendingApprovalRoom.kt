/*
 * Holds the display data for a scheduled room awaiting approval, as a LiveListItem. Its schedule
 * is kept both as start and end millisecond values and as preformatted text, and publishChatSwitch
 * is an Int flag.
 */
package app.livestream.schedule

import app.order.ActionDispatcher

/**
 * 待审核状态的UI数据类
 */
data class PendingApprovalRoom(
    val id: Long,
    val scheduleFormatTime: String,   // 直播时间（格式化显示）
    val description: String?,         // 简介
    val greetings: String?,           // 开场白
    val publishChatSwitch: Int,       // 是否发聊天弹幕
    val startTimeMillis: Long,        // 预约开始时间（毫秒）
    val endTimeMillis: Long,          // 预约结束时间（毫秒）
    val formatSubscribedCount: String,  // 格式化后的预约人数
    val onClick: ActionDispatcher?,
    val userId: Long,
    override val roomId: String,
    override val hostId: Long,
    val avatar: String?,
    val nickname: String?,
    override val roomTheme: String?,           // 直播标题
    val coverPicture: String?         // 直播封面
) : LiveListItem() {
    /**
     * Custom toString labelled PendingApproval that lists all sixteen fields in declaration order,
     * including the onClick dispatcher.
     */
    override fun toString(): String =
        "PendingApproval(id=$id, scheduleFormatTime=$scheduleFormatTime, description=$description, " +
            "greetings=$greetings, publishChatSwitch=$publishChatSwitch, startTimeMillis=$startTimeMillis, " +
            "endTimeMillis=$endTimeMillis, formatSubscribedCount=$formatSubscribedCount, onClick=$onClick, " +
            "userId=$userId, roomId=$roomId, hostId=$hostId, avatar=$avatar, nickname=$nickname, " +
            "roomTheme=$roomTheme, coverPicture=$coverPicture)"
}
