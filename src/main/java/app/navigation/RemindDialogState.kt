/*
 * Holds everything the schedule reminder dialog shows, plus the callbacks it fires, as one
 * immutable value. The data class supplies the plain copy, while the companion's mask-driven copy
 * lets callers replace chosen fields. An overridden toString prints every property, callbacks
 * included.
 */
package app.navigation

import androidx.compose.runtime.State
import app.model.ContentStatus
import app.model.FollowStatus
import app.model.RoomRole

/**
 * The callbacks are constructor properties, so the generated equals and hashCode compare them
 * along with the data. Two states with identical text but different handlers are therefore
 * unequal. onSubscribedClick is handed a function it can call to request the notification
 * permission.
 */
data class RemindDialogState(
    val visible: Boolean,
    val status: ContentStatus,       //状态
    val hostId: String,              //主播ID
    val roomId: String,              //房间ID
    val cover: String,               //封面
    val avatar: String,              //头像
    val nickname: String,            //昵称
    val description: String,         //主题
    val introduction: String,        //简介
    val scheduleTime: String,        //时间
    val subscribedCount: Long,       //订阅人数
    val subscribed: Boolean,         //是否已订阅
    val userRole: RoomRole,            //身份
    val userFollowState: FollowStatus,           //是否已关注主播
    val loadScheduleList: State<*>,
    val onFollowClick: () -> Unit,
    val onUnfollowClick: () -> Unit,
    val onSubscribedClick: (() -> Unit) -> Unit,
    val onUnsubscribedClick: () -> Unit,
    val onPostNotificationsResult: (Boolean) -> Unit,
    val onAvatarClick: () -> Unit,
    val onNicknameClick: () -> Unit,
    val onGoLiveClick: () -> Unit,
    val onEditClick: () -> Unit,
    val onDismissRequest: () -> Unit,
) {
    /**
     * JvmStatic makes copy callable from Java as a static method, so Java callers pass one
     * argument per field plus the mask rather than using named arguments.
     */
    companion object {
        /**
         * copy as the compiled Java callers write it: a set bit i of [mask] keeps field i of [state]
         * (0 visible … 14 loadScheduleList); the callbacks are always kept.
         */
        @JvmStatic
        fun copy(
            state: RemindDialogState, visible: Boolean, status: ContentStatus?, hostId: String?, roomId: String?,
            cover: String?, avatar: String?, nickname: String?, description: String?, introduction: String?,
            scheduleTime: String?, subscribedCount: Long, subscribed: Boolean, userRole: RoomRole?,
            userFollowState: FollowStatus?, loadScheduleList: State<*>?, mask: Int,
        ): RemindDialogState {
            // Kotlin's infix and binds tighter than !=, so this tests (mask and (1 shl bit)) != 0.
            // For example, mask 5 (binary 101) keeps visible and hostId, and every other field
            // takes its argument.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // A null argument also keeps the old value, even when its bit is clear, so the
            // nullable fields can never be set to null. The non-nullable ones (visible,
            // subscribedCount and subscribed) depend on the mask alone.
            return state.copy(
                visible = if (keep(0)) state.visible else visible,
                status = if (keep(1) || status == null) state.status else status,
                hostId = if (keep(2) || hostId == null) state.hostId else hostId,
                roomId = if (keep(3) || roomId == null) state.roomId else roomId,
                cover = if (keep(4) || cover == null) state.cover else cover,
                avatar = if (keep(5) || avatar == null) state.avatar else avatar,
                nickname = if (keep(6) || nickname == null) state.nickname else nickname,
                description = if (keep(7) || description == null) state.description else description,
                introduction = if (keep(8) || introduction == null) state.introduction else introduction,
                scheduleTime = if (keep(9) || scheduleTime == null) state.scheduleTime else scheduleTime,
                subscribedCount = if (keep(10)) state.subscribedCount else subscribedCount,
                subscribed = if (keep(11)) state.subscribed else subscribed,
                userRole = if (keep(12) || userRole == null) state.userRole else userRole,
                userFollowState = if (keep(13) || userFollowState == null) state.userFollowState else userFollowState,
                loadScheduleList = if (keep(14) || loadScheduleList == null) state.loadScheduleList else loadScheduleList,
            )
        }
    }

    /**
     * Replaces the generated toString, printing every property under the label
     * UpcomingLiveDetailDialogViewState instead of this class's own name.
     */
    override fun toString(): String =
        "UpcomingLiveDetailDialogViewState(visible=$visible, status=$status, hostId=$hostId, roomId=$roomId, " +
            "cover=$cover, avatar=$avatar, nickname=$nickname, description=$description, " +
            "introduction=$introduction, scheduleTime=$scheduleTime, subscribedCount=$subscribedCount, " +
            "subscribed=$subscribed, userRole=$userRole, userFollowState=$userFollowState, " +
            "loadScheduleList=$loadScheduleList, onFollowClick=$onFollowClick, onUnfollowClick=$onUnfollowClick, " +
            "onSubscribedClick=$onSubscribedClick, onUnsubscribedClick=$onUnsubscribedClick, " +
            "onPostNotificationsResult=$onPostNotificationsResult, onAvatarClick=$onAvatarClick, " +
            "onNicknameClick=$onNicknameClick, onGoLiveClick=$onGoLiveClick, onEditClick=$onEditClick, " +
            "onDismissRequest=$onDismissRequest)"
}
