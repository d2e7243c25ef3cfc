package app.navigation

import androidx.compose.runtime.State
import app.model.ContentStatus
import app.model.FollowStatus
import app.model.PickedBarrageStyle

/**
 * Dialog state rebuilt with copy(). The callbacks are references bound to the view model that
 * created it, so copies keep calling that same instance.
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
    val userRole: PickedBarrageStyle,            //身份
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
     * Written by hand, so logs show the label UpcomingLiveDetailDialogViewState, not the class
     * name. Callbacks and loadScheduleList print through their own toString.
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
