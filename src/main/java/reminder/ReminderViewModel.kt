package reminder

import amen.blessed.app.base.router.LantaRenReminderTarget
import amen.blessed.app.base.router.NewTaskPageNavigation
import amen.blessed.app.base.router.PageRouter
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.facebook.appevents.u2c8_2

/** The reminder shown on the main page when an anchor the user follows starts broadcasting. */
data class AnchorBroadcastReminderState(
    val show: Boolean = false,
    val headPic: String = "",
    val title: String = "",
    val subtitle: String = "",
    val roomId: String = "",
)

/** The reminder of a live room (a scheduled or running one), opened by [onClick]. */
data class LantaRenReminderState(
    val show: Boolean = false,
    val roomId: String? = null,
    val title: String = "",
    val coverUrl: String = "",
    val activityIds: List<String> = emptyList(),
    val subtitle: String = "",
    val onClick: () -> Unit = {},
)

/** The main page's live reminders; at most one shows at a time, as the page dismisses the others first. */
class ReminderViewModel : ViewModel() {
    val anchorBroadcastReminderState = mutableStateOf(AnchorBroadcastReminderState())
    val lantaRenReminderState = mutableStateOf(LantaRenReminderState())
    val notificationReminderState = mutableStateOf(false)

    fun dismissAnchorBroadcastReminder() {
        anchorBroadcastReminderState.value = anchorBroadcastReminderState.value.copy(show = false)
    }

    fun dismissLantaRenReminder() {
        lantaRenReminderState.value = lantaRenReminderState.value.copy(show = false)
    }

    fun dismissNotificationReminder() {
        notificationReminderState.value = false
    }

    /** Closes the anchor's reminder and opens the anchor's room. */
    fun openAnchorBroadcast() {
        val roomId = anchorBroadcastReminderState.value.roomId
        dismissAnchorBroadcastReminder()
        PageRouter.handleDeepLink(u2c8_2.application, "blessedApp://room/detail?id=" + Uri.encode(roomId))
    }

    /** Closes the reminder and opens the room or list it points at (the first commit's lantaRenTargetCoroutine). */
    fun openLantaRen(target: LantaRenReminderTarget) {
        dismissLantaRenReminder()
        PageRouter.navigateTo(NewTaskPageNavigation.LantaRenReminder(System.currentTimeMillis(), target))
    }
}
