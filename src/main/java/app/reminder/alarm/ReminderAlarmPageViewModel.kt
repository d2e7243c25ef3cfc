package app.reminder.alarm

import amen.blessed.app.reminder.internal.notification.reminder.alarm.logic.ReminderAlarmPageNavigation
import amen.blessed.app.reminder.internal.notification.reminder.alarm.logic.ReminderAlarmDetail
import amen.blessed.app.reminder.internal.notification.reminder.alarm.logic.ReminderAlarmNotifier
import amen.blessed.app.reminder.internal.notification.reminder.alarm.logic.loadDetail
import app.api.BaseViewModel
import app.dispatch4.ActionDispatcher
import app.model.PrayerType
import kotlinx.coroutines.coroutineScope
import androidx.compose.runtime.mutableStateOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow

class ReminderAlarmPageViewModel(
    navigation: ReminderAlarmPageNavigation,
) : BaseViewModel() {
    /**
     * currentTime is formatted once at construction in 24-hour HH:mm, e.g. "07:05", and never
     * refreshes.
     */
    val viewState = mutableStateOf(
        ReminderAlarmPageViewState(
            detail = navigation.detail,
            currentTime = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date()),
            onClickBackIcon = ::onClickBackIcon,
        )
    )

    /**
     * Has no replay, so events emitted before a collector subscribes are lost.
     */
    val events = MutableSharedFlow<Any>()

    /** Set once the detail has been reloaded, so a later resume keeps it. */
    var detailLoaded = false

    /** The back icon: the page closes (an event for the page). */
    fun onClickBackIcon() {
        // The first commit's body of the bound reference ::onClickBackIcon.
        ActionDispatcher(0, this, ReminderAlarmPageViewModel::class.java, "onClickBackIcon", "onClickBackIcon()V", 0, 24).invoke()
    }

    /**
     * Reloads the alarm's detail (today's streak and verse) from the server once; the detail the
     * notification carried stays when the request fails.
     */
    suspend fun loadIfNeeded(navigation: ReminderAlarmPageNavigation) {
        if (detailLoaded) return
        val type = when (val detail = navigation.detail) {
            is ReminderAlarmDetail.SyveTia -> when (detail.almeViaType) {
                PrayerType.Morning -> ReminderAlarmType.Morning
                PrayerType.Night -> ReminderAlarmType.Night
            }
            is ReminderAlarmDetail.DailyBlessing -> ReminderAlarmType.DbRandom
        }
        val loaded = coroutineScope { loadDetail(type, ReminderAlarmNotifier(getApp())) } ?: return
        detailLoaded = true
        viewState.value = viewState.value.copy(detail = loaded)
    }
}
