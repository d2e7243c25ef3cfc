/*
 * Backs the reminder settings page. It reads the reminder schedule from the resolved preference
 * store, turns it into a ReminderDetail, and exposes that detail together with the page's handlers
 * as Compose state. Each handler that changes the schedule saves it through the store and then
 * calls publishState, which rebuilds the detail but keeps the existing handlers. The back icon
 * emits on closeEvents, and observeEvents turns each emission into finishing the activity. When
 * the view model is cleared, a setting event is tracked only if the stored schedule differs from
 * the one read at creation.
 */
package app.reminder.setting

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.analytics2.PageRoute
import app.api.BaseViewModel
import app.di.DependencyResolver
import app.model.NotificationMode
import app.model.ReminderAlarmType
import reminderapi.PermissionDialogHost
import app.contract.PickerContract
import app.contract.ReminderContract as PreferenceStore
import app.dispatch8.CallbackDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ReminderSettingsViewModel : BaseViewModel() {

    /**
     * Must be resolved before initialState and uiState, because property initializers run in order
     * and both of those read the schedule during construction.
     */
    val preferenceStore = DependencyResolver(PreferenceStore::class.java).resolve()
    private val initialState = preferenceStore.getSchedule() // Lưu lịch gốc

    val notifier = DependencyResolver(PickerContract::class.java).resolve()
    val eventSource = DependencyResolver(PermissionDialogHost::class.java).resolve()

    /**
     * The handlers are bound method references created once here; publishState copies these same
     * references into every later state.
     */
    val uiState = mutableStateOf(ReminderSettingPageViewState(
        detail = buildState(), // Khởi tạo state đầu tiên
        onClickBackIcon = ::onClickBackIcon,
        onClickReminderMode = ::onClickReminderMode,
        onClickReminderOption = ::onClickReminderOption,
        onReminderCheckedChange = ::onReminderCheckedChange,
        showRequestNotificationsPermissionDialog = ::showRequestNotificationsPermissionDialog,
    ))
    /**
     * Has no replay and no buffer: emit suspends until the active collectors take the event, and
     * an event emitted while nothing collects is dropped.
     */
    val closeEvents = MutableSharedFlow<Unit>()
    var selectedSection: ReminderAlarmType? = null
    var isEnabled: Boolean = false
    var isChecked : Boolean = false

    override fun onCleared() {
        super.onCleared()
        val currentSchedule = preferenceStore.getSchedule()
        if (initialState != currentSchedule) {
            preferenceStore.trackSetting(PageRoute.SettingPage)
        }
    }

    fun onClickBackIcon() {
        viewModelScope.launch { closeEvents.emit(Unit) }
    }

    fun onClickReminderMode(mode: NotificationMode) {
        // Only modeType changes. Switching to notification mode, for example, makes the daily
        // blessing drop out of the rebuilt list while its saved settings stay as they are.
        preferenceStore.saveSchedule(preferenceStore.getSchedule().copy(modeType = mode.modeType))
        publishState()
    }

    /**
     * Records which section was tapped, then, for a reminder that is on in a usable mode, opens the
     * time picker within the reminder's window; the picked time is saved.
     */
    fun onClickReminderOption(activity: AppCompatActivity, option: ReminderOption) {
        selectedSection = option.reminderType
        // The first commit's body of the bound reference ::onClickReminderOption.
        CallbackDispatcher(2, this, ReminderSettingsViewModel::class.java, "onClickReminderOption",
            "onClickReminderOption(Landroidx/appcompat/app/AppCompatActivity;Lapp/reminder/setting/ReminderOption;)V", 0, 17).invoke(activity, option)
    }

    /** Until the page goes away: a close event finishes [activity]. */
    suspend fun observeEvents(activity: Activity) {
        // collect does not return on its own, so this call suspends until the calling coroutine is
        // cancelled.
        closeEvents.collect { activity.finish() }
    }

    fun onReminderCheckedChange(option: ReminderOption) {
        ActionDispatcher(1, this, ReminderSettingsViewModel::class.java, "onReminderCheckedChange", "onReminderCheckedChange(Lapp/reminder/setting/ReminderOption;)V", 0, 0).invoke(option)
    }

    // Lists one option per alarm type; the daily blessing only appears when the mode allows it
    private fun buildState(): ReminderDetail {
        val schedule = preferenceStore.getSchedule()
        val mode = schedule.mode
        // List order follows the declaration order of ReminderAlarmType.entries. Alarm mode yields
        // three options and notification mode yields two.
        return ReminderDetail(
            mode,
            ArrayList(ReminderAlarmType.entries.mapNotNull { alarmType ->
                when (alarmType) {
                    ReminderAlarmType.MorningPrayer -> schedule.morningPrayer
                    ReminderAlarmType.NightPrayer -> schedule.nightPrayer
                    // In notification mode, the daily blessing yields null and mapNotNull drops it
                    // from the list.
                    ReminderAlarmType.DailyBlessing -> when (mode) {
                        NotificationMode.Notification -> null
                        NotificationMode.Alarm -> schedule.dailyBlessing
                    }
                }?.let { p ->
                    ReminderOption(
                        reminderType = alarmType,
                        turnedOn = p.turnedOn,
                        time = preferenceStore.format12Hour(p.hour, p.minute)
                    )
                }
            })
        )
    }

    fun publishState() {
        // Replaces only detail, with a fresh buildState result, and assigns a new state object,
        // which Compose observes through uiState.
        uiState.value = uiState.value.let {
            ReminderSettingPageViewState(
                detail = buildState(),
                onClickBackIcon = it.onClickBackIcon,
                onClickReminderMode = it.onClickReminderMode,
                onClickReminderOption = it.onClickReminderOption,
                onReminderCheckedChange = it.onReminderCheckedChange,
                showRequestNotificationsPermissionDialog = it.showRequestNotificationsPermissionDialog
            )
        }
    }

    fun showRequestNotificationsPermissionDialog(option: ReminderOption) {
        // Passes two callbacks to showActions: the first turns the tapped reminder on, and the
        // second does nothing.
        eventSource.showActions({ setModeEnabled(option.reminderType, true) }, {})
    }

    /**
     * Changes only the turnedOn flag of the chosen reminder and keeps its time, then saves and
     * republishes. For example, NightPrayer with false turns night prayer off, while morning
     * prayer and daily blessing keep their values.
     */
    fun setModeEnabled(alarm: ReminderAlarmType, enabled: Boolean) {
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
