/*
 * Works out which reminder mode the device's permissions allow, keeps the stored
 * ReminderNotificationPreference in line with them, and reports it to analytics. Reads go through
 * getSchedule, which first runs normalizeSchedule so that a mode that lost its permission comes
 * back with every reminder off. updateSchedule then picks the best allowed mode, switches
 * reminders on and hands the result to saveSchedule, which stores it in AppPreferences before
 * launching work on the app coroutine scope. trackSetting sends the current schedule as event
 * properties. The companion holds the time windows whose default times fill an unsaved schedule,
 * plus the helpers that turn reminders into report entries and time strings.
 */
package app.reminder

import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.analytics2.PageRoute
import amen.blessed.app.widget.internal.widgets.DailyRoutineAppWidget
import app.contract.ReminderContract
import app.di.DependencyResolver
import app.json.putJsonValue
import app.json.putOptionalString
import app.launch.AppCoroutineScope.INSTANCE as AppCoroutineScope
import app.launch.AppPreferences
import app.launcher.ScopeContinuation
import app.model.NotificationMode
import app.model.ReminderNotificationPreference
import app.model.ReminderNotificationPreference.Reminder
import app.model.ReportReminderNotificationSettings
import app.notification.BlessingMessage
import notification.NotificationChannelManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import java.time.LocalTime
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlinx.coroutines.Job

internal class ReminderManager : ReminderContract {
    lateinit var storage: Job

    override fun canUseFullScreenIntent(): Boolean {
        val application = com.facebook.appevents.u2c8_2.ʼ
        return with(NotificationChannelManager(application)) {
            val version = Build.VERSION.SDK_INT
            // Below API 29 nothing is checked and the result is true. API 29–33 checks the
            // USE_FULL_SCREEN_INTENT grant on the application context. API 34 and above asks
            // BlessingMessage, passing the channel manager's notificationManager.
            if (version >= 29) {
                if (version >= 34)
                    BlessingMessage.canUseFullScreenIntent(notificationManager)
                else
                    application.checkSelfPermission("android.permission.USE_FULL_SCREEN_INTENT") ==
                            PackageManager.PERMISSION_GRANTED
            } else true
        }
    }

    override fun format12Hour(hourOfDay: Int, minute: Int): String {
        // hourOfDay is expected in 0–23 and the hour is not padded, while the minute always has
        // two digits. For example, 0:05 gives "12:05 A.M.", 12:00 gives "12:00 P.M." and 13:30
        // gives "1:30 P.M.".
        val suffix = if (hourOfDay < 12) "A.M." else "P.M."
        val hour = when (val hour12 = hourOfDay % 12) {
            0 -> 12
            else -> hour12
        }
        return "$hour:${minute.toString().padStart(2, '0')} $suffix"
    }

    override fun getSchedule(): ReminderNotificationPreference {
        // Normalizing before the read means a caller never sees reminders still switched on for a
        // mode whose permission was withdrawn. With nothing stored, the fallback has mode type 1
        // and all three reminders off at their window default times; it is returned but not
        // written.
        normalizeSchedule()
        return AppPreferences.reminderNotificationPreference
            ?: ReminderNotificationPreference(
                1,
                Reminder(
                    false,
                    MORNING_WINDOW.defaultTime.hour,
                    MORNING_WINDOW.defaultTime.minute
                ),
                Reminder(false, EVENING_WINDOW.defaultTime.hour, EVENING_WINDOW.defaultTime.minute),
                Reminder(false, NIGHT_WINDOW.defaultTime.hour, NIGHT_WINDOW.defaultTime.minute)
            )
    }

    override fun isModeEnabled(mode: NotificationMode): Boolean {
        return when (mode) {
            // Alarm mode needs both the notification permission and full-screen intents, while
            // plain notifications need only the former.
            NotificationMode.Alarm -> this.areNotificationsEnabled() && this.canUseFullScreenIntent()
            NotificationMode.Notification -> this.areNotificationsEnabled()
        }
    }

    override fun saveSchedule(schedule: ReminderNotificationPreference) {
        AppPreferences.reminderNotificationPreference = schedule
        // The preference is written synchronously before the launch, so a following getSchedule
        // already sees it, whatever the launched block does afterwards.
        AppCoroutineScope.launch(block = ScopeContinuation(this, null, 4))
    }

    override fun trackSetting(source: PageRoute) {
        val schedule =
            (DependencyResolver(ReminderContract::class.java).resolve() as ReminderManager).getSchedule()
        val modeValue = schedule.mode
        val modeTrackingValue = when (modeValue) {
            NotificationMode.Alarm -> "alarm_mode"
            NotificationMode.Notification -> "push_mode"
        }
        val morningPrayer = formatTime(schedule.morningPrayer)
        val nightPrayer = formatTime(schedule.nightPrayer)
        // The daily blessing is reported only in Alarm mode and is null in Notification mode, as
        // are the times of reminders that are off, via formatTime.
        val dailyBlessing = when (modeValue) {
            NotificationMode.Alarm -> formatTime(schedule.dailyBlessing)
            NotificationMode.Notification -> null
        }
        // runCatching swallows any exception from building the properties or from tracking, so an
        // analytics failure never reaches the caller.
        runCatching {
            val properties = JSONObject()
            properties.putJsonValue("source", source)
            properties.putOptionalString("morning_prayer", morningPrayer)
            properties.putOptionalString("night_prayer", nightPrayer)
            properties.putOptionalString("daily_blessing", dailyBlessing)
            properties.putOptionalString("notification_mode", modeTrackingValue)
            SensorsDataAPI.sharedInstance().track("TimeSetting", properties)
        }
    }

    override fun updateSchedule() {
        val schedule = this.getSchedule()
        // Alarms fall back to plain notifications when full-screen intents are not allowed
        val resolvedMode = when {
            // Suppose the stored mode is Alarm and notifications are granted but full-screen
            // intents are denied: this resolves to Notification. A stored Notification mode never
            // moves up to Alarm, and without notification permission resolvedMode is null.
            schedule.mode == NotificationMode.Alarm -> when {
                this.isModeEnabled(NotificationMode.Alarm) -> NotificationMode.Alarm
                this.isModeEnabled(NotificationMode.Notification) -> NotificationMode.Notification
                else -> null
            }
            this.isModeEnabled(NotificationMode.Notification) -> NotificationMode.Notification
            else -> null
        }
        val nextSchedule = when(resolvedMode) {
            // Alarm rebuilds the preference with all three reminders on and their times kept.
            // Notification turns on the morning and night prayers and leaves the daily blessing
            // flag as it was.
            NotificationMode.Alarm -> ReminderNotificationPreference(
                NotificationMode.Alarm.modeType,
                morningPrayer = schedule.morningPrayer.copy(turnedOn = true),
                nightPrayer = schedule.nightPrayer.copy(turnedOn = true),
                dailyBlessing = schedule.dailyBlessing.copy(turnedOn = true)
            )
            NotificationMode.Notification -> schedule.copy(
                modeType = NotificationMode.Notification.modeType, morningPrayer = schedule.morningPrayer.copy(turnedOn = true),
                nightPrayer = schedule.nightPrayer.copy(turnedOn = true)
            )

            null -> null
        }
        // When neither mode is allowed nothing is saved, so the schedule stays as getSchedule's
        // normalization left it.
        if (nextSchedule != null) {
            this.saveSchedule(nextSchedule)
        }
    }

    /** Asks the daily routine widget, which shows the prayer reminders, to load again. */
    fun reloadWidget() {
        val application = com.facebook.appevents.u2c8_2.ʼ
        // getAppWidgetIds gives an empty array when no such widget is placed, and the broadcast is
        // still sent in that case.
        val ids = android.appwidget.AppWidgetManager.getInstance(application)
            .getAppWidgetIds(android.content.ComponentName(application, DailyRoutineAppWidget::class.java))
        application.sendBroadcast(
            android.content.Intent(application, DailyRoutineAppWidget::class.java)
                .setAction(android.appwidget.AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        )
    }

    fun areNotificationsEnabled(): Boolean {
        // From API 33 the POST_NOTIFICATIONS runtime grant decides. Earlier versions use the
        // notification manager's app-wide enabled flag.
        return if (Build.VERSION.SDK_INT >= 33) {
            ContextCompat.checkSelfPermission(
                com.facebook.appevents.u2c8_2.ʼ, "android.permission.POST_NOTIFICATIONS"
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            NotificationChannelManager(com.facebook.appevents.u2c8_2.ʼ).notificationManager.areNotificationsEnabled()
        }
    }

    // Switches every reminder off when the stored mode has lost its permissions
    fun normalizeSchedule() {
        // With nothing stored there is nothing to normalize. The mode and times are kept and only
        // the turnedOn flags are cleared. The write goes straight to AppPreferences, without the
        // work that saveSchedule launches.
        val schedule = AppPreferences.reminderNotificationPreference ?: return
        if (this.isModeEnabled(schedule.mode)) {
            return
        }
        val nextSchedule = schedule.copy(
            morningPrayer = schedule.morningPrayer.copy(turnedOn = false),
            nightPrayer = schedule.nightPrayer.copy(turnedOn = false),
            dailyBlessing = schedule.dailyBlessing.copy(turnedOn = false)
        )
        AppPreferences.reminderNotificationPreference = nextSchedule
    }

    companion object {
        @JvmField
        val MORNING_WINDOW = ReminderTimePreference(
            LocalTime.of(0, 0),
            LocalTime.of(16, 59),
            LocalTime.of(8, 0)
        )

        @JvmField
        val EVENING_WINDOW = ReminderTimePreference(
            LocalTime.of(17, 0),
            LocalTime.of(23, 59),
            LocalTime.of(18, 0)
        )

        @JvmField
        val NIGHT_WINDOW = ReminderTimePreference(
            LocalTime.of(0, 0),
            LocalTime.of(23, 59),
            LocalTime.of(21, 0)
        )

        @JvmStatic
        fun createEntry(
            reminderManager: ReminderManager,
            id: Int,
            preference: Reminder
        ): ReportReminderNotificationSettings.Preference {
            // Copies turnedOn, hour and minute unchanged into a report entry tagged with id;
            // persistSchedule supplies ids 1, 2 and 8.
            return ReportReminderNotificationSettings.Preference(
                preference.turnedOn,
                id,
                preference.hour,
                preference.minute
            )
        }

        // Formats an enabled reminder as "HH:mm:00", or null when it is off
        @JvmStatic
        fun formatTime(preference: Reminder): String? {
            if (!preference.turnedOn) {
                return null
            } else {
                val hour = preference.hour
                // Single digits get a leading zero, so hour 7 and minute 5 give "07:05:00"; the
                // seconds are always 00.
                val hourString = if (hour < 10) "0" + hour else hour.toString()
                val minute = preference.minute
                val minuteString = if (minute < 10) "0" + minute else minute.toString()
                return "${hourString}:${minuteString}:00"
            }
        }
    }
}
