package app.reminder.setting

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.analytics2.PageRoute
import app.api.BaseViewModel
import app.di.DependencyResolver
import app.model.ReminderAlarmType
import app.model.ReminderNotificationPreference
import app.services.EventSource
import app.services.Notifier
import app.services.PreferenceStore
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ReminderSettingsViewModel : BaseViewModel() {

    private val preferenceStore = DependencyResolver(PreferenceStore::class.java).resolve()
    /**
     * Snapshot taken when the screen opens; onCleared compares it with the stored schedule to see
     * whether anything changed.
     */
    private val initialState = preferenceStore.getSchedule() // Lưu lịch gốc

    private val notifier = DependencyResolver(Notifier::class.java).resolve()
    private val eventSource = DependencyResolver(EventSource::class.java).resolve()

    /**
     * buildState reads preferenceStore, so preferenceStore must stay declared above this property
     * or it is still null here.
     */
    val uiState = mutableStateOf(ReminderSettingPageViewState(
        state = buildState(), // Khởi tạo state đầu tiên
        onClickBackIcon = ::onClickBackIcon,
        onClickReminderMode = ::onClickReminderMode,
        onClickReminderOption = ::onClickReminderOption,
        onReminderCheckedChange = ::onReminderCheckedChange,
        showRequestNotificationsPermissionDialog = ::showRequestNotificationsPermissionDialog,
    ))
    val closeEvents = MutableSharedFlow<Unit>()
    private var selectedSection: ReminderAlarmType? = null
    private var isEnabled: Boolean = false
    private var isChecked : Boolean = false

    override fun onCleared() {
        super.onCleared()
        val currentSchedule = preferenceStore.getSchedule()
        // The setting is tracked only when the schedule differs from the opening snapshot, so
        // toggling something and back records nothing.
        if (initialState != currentSchedule) {
            preferenceStore.trackSetting(PageRoute.SettingPage)
        }
    }

    fun onClickBackIcon() {
        viewModelScope.launch { closeEvents.emit(Unit) }
    }

    fun onClickReminderMode(mode: ReminderNotificationPreference.Mode) {
        preferenceStore.setMode(mode)
        publishState()
    }

    /**
     * This only records which section was tapped; it changes neither the store nor the UI state.
     */
    fun onClickReminderOption(activity: AppCompatActivity, option: ReminderOption) {
        selectedSection = option.alarmType
    }

    /**
     * The option carries the state on screen, so the stored flag becomes its inverse.
     */
    fun onReminderCheckedChange(option: ReminderOption) {
        setModeEnabled(option.alarmType, !option.enabled)
    }

    // Lists one option per alarm type; the daily blessing only appears when the mode allows it
    private fun buildState(): ReminderDetail {
        val schedule = preferenceStore.getSchedule()
        val mode = schedule.mode
        return ReminderDetail(
            mode = mode,
            options = ReminderAlarmType.entries.mapNotNull { alarmType ->
                when (alarmType) {
                    ReminderAlarmType.MorningPrayer -> schedule.morningPrayer
                    ReminderAlarmType.NightPrayer -> schedule.nightPrayer
                    // With the mode Off, the daily blessing yields null and mapNotNull drops it
                    // from the list.
                    ReminderAlarmType.DailyBlessing -> when (mode) {
                        ReminderNotificationPreference.Mode.Off -> null
                        ReminderNotificationPreference.Mode.On -> schedule.dailyBlessing
                    }
                }?.let { p ->
                    ReminderOption(
                        alarmType = alarmType,
                        enabled = p.turnedOn,
                        title = preferenceStore.format12Hour(p.hour, p.minute)
                    )
                }
            }
        )
    }

    /**
     * The state is rebuilt from the store each time and the same callbacks are kept. Assigning a
     * new object makes the change observable.
     */
    private fun publishState() {
        uiState.value = uiState.value.let {
            ReminderSettingPageViewState(
                state = buildState(),
                onClickBackIcon = it.onClickBackIcon,
                onClickReminderMode = it.onClickReminderMode,
                onClickReminderOption = it.onClickReminderOption,
                onReminderCheckedChange = it.onReminderCheckedChange,
                showRequestNotificationsPermissionDialog = it.showRequestNotificationsPermissionDialog
            )
        }
    }

    fun showRequestNotificationsPermissionDialog(option: ReminderOption) {
        // Only the confirm callback enables the alarm; the second callback does nothing.
        eventSource.showActions({ setModeEnabled(option.alarmType, true) }, {})
    }

    fun setModeEnabled(alarm: ReminderAlarmType, enabled: Boolean) {
        // Read-modify-write of the whole schedule: only the chosen alarm's turnedOn changes, and
        // every other field is saved back as read.
        var schedule = preferenceStore.getSchedule()
        schedule = when (alarm) {
            ReminderAlarmType.MorningPrayer -> schedule.copy(
                morningPrayer = schedule.morningPrayer.copy(turnedOn = enabled)
            )
            ReminderAlarmType.NightPrayer -> schedule.copy(
                nightPrayer = schedule.nightPrayer.copy(turnedOn = enabled)
            )
            ReminderAlarmType.DailyBlessing -> schedule.copy(
                dailyBlessing = schedule.dailyBlessing.copy(turnedOn = enabled)
            )
        }
        preferenceStore.saveSchedule(schedule)
        publishState()
    }
}
