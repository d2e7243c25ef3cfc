package app.chat.session

import androidx.compose.runtime.mutableStateOf
import app.livestream.schedule.Bookable
import app.livestream.schedule.OngoingRoom
import app.model.ChatroomInfo
import app.model.PagingWrap
import app.model.ScheduleRoom
import app.dispatch8.CallbackDispatcher
import app.order.FellowshipLiveViewModel
import app.reminder.setting.ActionDispatcher
import format.NumberFormats

// The Live list's rows, made from the pages its requests load: a live room is an OngoingRoom, a
// scheduled live a Bookable whose taps this view model handles.

/** [page] with each loaded room or schedule as its list row (other rows as they are). */
fun PagingViewModel.rows(page: Any?): Any? =
    if (page is PagingWrap<*>) PagingWrap(page.hasMore, page.total, page.list.map { row(it) }) else page

fun PagingViewModel.row(item: Any?): Any? = when (item) {
    is ChatroomInfo -> OngoingRoom(
        // A tap opens the room: the first commit's form (app.reminder.setting.ActionDispatcher case 22).
        item.viewCountText, item.description, item.viewCount, item.chatNum,
        ActionDispatcher(1, this, LiveViewModel::class.java, "onClick", "onClick(Lapp/livestream/schedule/OngoingRoom;)V", 0, 22),
        item.userId, item.roomId,
        item.userId, item.profilePicture, item.displayName, item.roomTheme, item.coverPicture,
    )
    is ScheduleRoom -> {
        // Start and end times come in seconds; the row keeps milliseconds. Its time text is the first
        // commit's ScheduleRoom.timeRange.
        val start = item.startTime * 1000
        val end = item.endTime * 1000
        Bookable(
            item.id, item.timeRange, item.description ?: "", item.greetings ?: "",
            item.publishChatSwitch, start, end, mutableStateOf(item.isSubscribed),
            mutableStateOf(item.subscribedCount.toInt()), mutableStateOf(NumberFormats.formatCompact(item.subscribedCount)),
            // The permission result (the row and the answer: reported, granted books it) and the "remind me" tap: the first commit's forms (app.dispatch8.CallbackDispatcher cases 22 and 23).
            CallbackDispatcher(2, this, FellowshipLiveViewModel::class.java, "onPostNotificationsResult", "onPostNotificationsResult(Lapp/livestream/schedule/BookableItem;Z)V", 0, 22),
            CallbackDispatcher(2, this, FellowshipLiveViewModel::class.java, "onSubscribedClick", "onSubscribedClick(Lapp/livestream/schedule/BookableItem;Lkotlin/jvm/functions/Function0;)V", 0, 23),
            // Turning a reminder off asks first: the first commit's form (app.reminder.setting.ActionDispatcher's default case).
            ActionDispatcher(1, this, FellowshipLiveViewModel::class.java, "onCancelClick", "onCancelClick(Lapp/livestream/schedule/BookableItem;)V", 0, 29),
            ::openProfile, ::openProfile, ::openProfile,
            item.userId, item.roomId ?: "", item.userId, item.profilePicture ?: "", item.displayName ?: "",
            item.roomTheme ?: "", item.coverPicture ?: "",
        )
    }
    else -> item
}
