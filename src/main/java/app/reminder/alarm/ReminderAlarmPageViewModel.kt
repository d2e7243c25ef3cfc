package app.reminder.alarm

import amen.blessed.app.reminder.internal.notification.reminder.alarm.logic.ReminderAlarmPageNavigation
import app.api.BaseViewModel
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
}
