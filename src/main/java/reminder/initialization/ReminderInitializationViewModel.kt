/*
 * Prepares the reminder setup page. On construction it picks a heading from the navigation mode
 * and builds one row per reminder type from the saved schedule. It then publishes both through
 * `viewState` and records that the page has been shown. Clicks go through the handlers stored in
 * the state, and a finished save is reported through `eventFlow`.
 */
package reminder.initialization

import amen.blessed.app.R
import amen.blessed.app.base.router.ReminderInitializationPageNavigation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.appcompat.app.AppCompatActivity
import app.api.BaseViewModel
import app.di.DependencyResolver
import app.launch.AppPreferences
import app.model.ReminderAlarmType
import app.model.ReminderInitializationPageDisplayRecord
import app.contract.ReminderContract as AlarmRepository
import app.contract.PickerContract
import app.contract.ReminderContract as ReminderRepository
import app.dispatch8.CallbackDispatcher
import app.dispatch4.ActionDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * `navigation` is used only to choose the heading.
 */
class ReminderInitializationViewModel(navigation: ReminderInitializationPageNavigation) : BaseViewModel() {

    val feedbackViewModel = DependencyResolver(PickerContract::class.java).resolve() as PickerContract
    /**
     * `AlarmRepository` and `ReminderRepository` are both aliases of `ReminderContract`, so this
     * field and the next resolve the same contract type.
     */
    val alarmRepository = DependencyResolver(AlarmRepository::class.java).resolve() as AlarmRepository
    val reminderRepository = DependencyResolver(ReminderRepository::class.java).resolve() as ReminderRepository
    /**
     * With the default settings there is no replay, so `emit` waits for current collectors and the
     * event is lost if none is collecting.
     */
    val eventFlow = MutableSharedFlow<AlarmsSetEvent>()
    /**
     * The whole state object is swapped when anything changes, so Compose readers recompose.
     */
    val viewState: MutableState<ReminderInitializationPageViewState>

    init {
        // Exhaustive `when`, so adding a navigation mode requires a heading here.
        val title = when (navigation) {
            ReminderInitializationPageNavigation.Onboarding ->
                BaseViewModel.getStringSafe(R.string.when_would_you_like_to_be_reminded)
            ReminderInitializationPageNavigation.Normal ->
                BaseViewModel.getStringSafe(R.string.when_would_you_like_to_finish_these_faith_steps)
        }
        // The saved schedule is read once; later edits live only in `viewState` until they are
        // saved.
        val schedule = alarmRepository.getSchedule()
        // One row per enum entry, in declaration order, so the list always contains each type
        // exactly once.
        val reminderItems = ReminderAlarmType.entries.map { type ->
            val reminder = when (type) {
                ReminderAlarmType.MorningPrayer -> schedule.morningPrayer
                ReminderAlarmType.NightPrayer -> schedule.nightPrayer
                ReminderAlarmType.DailyBlessing -> schedule.dailyBlessing
            }
            val hour = reminder.hour
            val minute = reminder.minute
            // The row keeps the raw hour and minute for saving and the repository-formatted text
            // for display.
            ReminderItem(hour, minute, alarmRepository.formatTime(hour, minute), type)
        }
        // The bound function references let the page call back into this instance.
        viewState = mutableStateOf(
            ReminderInitializationPageViewState(
                title,
                reminderItems,
                ::onClickReminderItem,
                ::onClickSetAlarms,
            )
        )
        // Runs on every construction, marking the page as displayed as soon as it is built.
        AppPreferences.reminderInitializationPageDisplayRecord = ReminderInitializationPageDisplayRecord(true)
    }

    /**
     * Opens the time picker at [item]'s time, limited to its reminder's window; the picked time
     * replaces the item's time (and its text) in the page state.
     */
    fun onClickReminderItem(activity: AppCompatActivity, item: ReminderItem) {
        // The first commit's body of the bound reference ::onClickReminderItem.
        CallbackDispatcher(2, this, ReminderInitializationViewModel::class.java, "onClickReminderItem",
            "onClickReminderItem(Landroidx/appcompat/app/AppCompatActivity;Lreminder/initialization/ReminderItem;)V", 0, 16).invoke(activity, item)
    }

    /** Saves the three reminders at the chosen times and closes the page ([setAlarms]). */
    fun onClickSetAlarms() {
        // The first commit's body of the bound reference ::onClickSetAlarms.
        ActionDispatcher(0, this, ReminderInitializationViewModel::class.java, "onClickSetAlarms", "onClickSetAlarms()V", 0, 16).invoke()
    }
}
