/*
 * Holds the display data for a scheduled room waiting to go live, as a LiveListItem. Besides the
 * fields it shares with the pending-approval item, it adds liveDurationMinute. It also has
 * separate nullable dispatchers for starting the live, editing the schedule and a general click.
 */
package app.livestream.schedule

import app.order.ActionDispatcher

/**
 * 等待直播状态的UI数据类
 */
data class WaitingRoom(
    val id: Long,
    val scheduleFormatTime: String, // 直播时间（格式化显示）
    val description: String?,      // 简介
    val greetings: String?,        // 开场白
    val publishChatSwitch: Int,    // 是否需要发布弹幕
    val startTimeMillis: Long,     // 预约开始时间（毫秒）
    val endTimeMillis: Long,       // 预约结束时间（毫秒）
    val liveDurationMinute: Long,  // 直播时长
    val formatSubscribedCount: String,  // 格式化后的预约人数
    val onStartLiveClick: ActionDispatcher?,
    val onEditScheduleClick: ActionDispatcher?,
    val onClick: ActionDispatcher?,
    val userId: Long,
    override val roomId: String,
    override val hostId: Long,
    val avatar: String?,
    val nickname: String?,
    override val roomTheme: String?,        // 直播标题
    val coverPicture: String?      // 直播封面
) : LiveListItem() {
    /**
     * Custom toString labelled Waiting that lists all nineteen fields in declaration order, so log
     * output shows which LiveListItem kind produced it.
     */
    override fun toString(): String =
        "Waiting(id=$id, scheduleFormatTime=$scheduleFormatTime, description=$description, " +
            "greetings=$greetings, publishChatSwitch=$publishChatSwitch, startTimeMillis=$startTimeMillis, " +
            "endTimeMillis=$endTimeMillis, liveDurationMinute=$liveDurationMinute, " +
            "formatSubscribedCount=$formatSubscribedCount, onStartLiveClick=$onStartLiveClick, " +
            "onEditScheduleClick=$onEditScheduleClick, onClick=$onClick, userId=$userId, roomId=$roomId, " +
            "hostId=$hostId, avatar=$avatar, nickname=$nickname, roomTheme=$roomTheme, coverPicture=$coverPicture)"
}
