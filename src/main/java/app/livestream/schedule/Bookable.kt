/*
 * Describes one scheduled livestream that a user can book. It is a LiveListItem that overrides
 * roomId, hostId and roomTheme.
 */
package app.livestream.schedule

import androidx.compose.runtime.MutableState

/**
 * subscribed, subscribedCount and formatSubscribedCount are Compose MutableState, so setting them
 * in place redraws their readers without copying the item. The callbacks use star-projected
 * function types, so callers must cast them before invoking.
 */
data class Bookable(
    val id: Long,
    val scheduleFormatTime: String,
    val description: String,
    val greetings: String,
    val publishChatSwitch: Int,
    val startTimeMillis: Long,
    val endTimeMillis: Long,
    val subscribed: MutableState<Boolean>,
    val subscribedCount: MutableState<Int>,
    val formatSubscribedCount: MutableState<String>,
    val onPostNotificationsResult: Function2<*, *, *>,
    val onSubscribedClick: Function2<*, *, *>,
    val onCancelClick: Function1<*, *>,
    val onAvatarClick: Function1<*, *>,
    val onNicknameClick: Function1<*, *>,
    val onClick: Function1<*, *>,
    val userId: Long,
    override val roomId: String,
    override val hostId: Long,
    val avatar: String,
    val nickname: String,
    override val roomTheme: String,
    val coverPicture: String
) : LiveListItem()
