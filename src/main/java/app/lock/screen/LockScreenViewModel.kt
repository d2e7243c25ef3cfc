/*
 * Keeps the lock screen's page state as one Compose state value and rebuilds it from today's
 * picture, the clock, the stored streak and a fetched verse. Every change goes through
 * updatePageState, which replaces the whole snapshot. Each refresh method copies the current
 * snapshot and changes only its own fields. The init block starts a blessing-saving coroutine on
 * the view model scope, and the close callback launches a prayer-page action on that same scope.
 */
package app.lock.screen

import achievement.CachedAchievementFetch
import achievement.SaveBlessingCoroutine
import amen.blessed.app.R
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.api.BaseViewModel
import app.launch.AppPreferences
import app.model.PermanentNotificationData
import app.reminder.loadReminderTime
import com.facebook.internal.u2bf_2 as ScreenStateReceiver
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prayer.PrayerPageLaunchAction
import app.lock.screen.Streak as Streak2

class LockScreenViewModel : BaseViewModel() {

    /**
     * The first snapshot is hidden and has an empty verse until loadPageState fills it in.
     */
    val pageState = mutableStateOf(
        LockScreenPageViewState(
            pageVisible = false,
            backgroundImage = todayPictureRes(),
            dateTime = currentDateTime(),
            streak = currentStreak(),
            verse = Verse("", ""),
            userRequestClosePage = ::userRequestClosePage
        )
    )

    /**
     * Whatever registers screenReceiver must set this to true, or onCleared will not unregister
     * it.
     */
    var receiverRegistered = false
    val pendingEvents = MutableSharedFlow<LockScreenResult>()
    val screenReceiver = ScreenStateReceiver(this, 6)

    init {
        viewModelScope.launch {
            SaveBlessingCoroutine(this@LockScreenViewModel).run()
        }
    }

    /**
     * Picture, clock and verse are refreshed while the streak is kept. The copy is based on the
     * state read after the IO fetch returns.
     */
    suspend fun loadPageState() {
        val verse = withContext(Dispatchers.IO) { loadVerse() }
        val currentState = pageState.value
        updatePageState(
            currentState.copy(
                backgroundImage = todayPictureRes(),
                dateTime = currentDateTime(),
                verse = verse
            )
        )
    }

    fun updatePageState(state: LockScreenPageViewState) {
        pageState.value = state
    }

    /** Today's verse: the cached one while fresh (two hours), else a new one. */
    suspend fun loadVerse(): Verse = CachedAchievementFetch(3, 0).run() as Verse

    /** The streak and blessing data of the permanent notification, from the server; null when it can't load. */
    suspend fun loadPermanentNotificationData(): PermanentNotificationData? = coroutineScope { loadReminderTime() }

    /** A clock tick or a change of time, date or zone: the clock and the day's picture. */
    fun refreshClock() {
        // Leaves the verse and streak as they are.
        updatePageState(pageState.value.copy(backgroundImage = todayPictureRes(), dateTime = currentDateTime()))
    }

    /** Shows the stored streak again. */
    fun refreshStreak() {
        updatePageState(pageState.value.copy(streak = currentStreak()))
    }

    fun userRequestClosePage() {
        viewModelScope.launch {
            PrayerPageLaunchAction(this@LockScreenViewModel, null, 22).run()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Resetting the flag stops a second call from unregistering again, which would throw.
        if (receiverRegistered) {
            getApp().unregisterReceiver(screenReceiver)
            receiverRegistered = false
        }
    }

    companion object {

        /**
         * One picture per weekday. For example, a Friday gives pic_lock_screen_005, so the picture
         * changes only when a refresh runs on a new day.
         */
        fun todayPictureRes(): Int {
            return when (LocalDate.now().dayOfWeek) {
                DayOfWeek.MONDAY -> R.drawable.pic_lock_screen_001
                DayOfWeek.TUESDAY -> R.drawable.pic_lock_screen_002
                DayOfWeek.WEDNESDAY -> R.drawable.pic_lock_screen_003
                DayOfWeek.THURSDAY -> R.drawable.pic_lock_screen_004
                DayOfWeek.FRIDAY -> R.drawable.pic_lock_screen_005
                DayOfWeek.SATURDAY -> R.drawable.pic_lock_screen_006
                DayOfWeek.SUNDAY -> R.drawable.pic_lock_screen_007
            }
        }

        fun currentDateTime(): LockScreenDateTime {
            // The time is 24-hour and uses the device locale. The day label is always English: a
            // short weekday, a short month and a two-digit day of the month.
            val time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
            val day = LocalDate.now()
                .format(DateTimeFormatter.ofPattern("E, MMM dd", Locale.ENGLISH))
            return LockScreenDateTime(time, day)
        }

        fun currentStreak(): Streak2 {
            // When no notification data is stored, the streak shows as not clocked in with 0 days.
            val lockScreenPreference2 = AppPreferences.permanentNotificationData
            return Streak2(
                lockScreenPreference2?.streakTodayClockedIn ?: false,
                lockScreenPreference2?.streakDays ?: 0
            )
        }
    }
}
