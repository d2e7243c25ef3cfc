/*
 * Posts a reminder notification whose kind depends on the WidgetStyleData constant.
 * scheduleReminder acts only while GlobalState.loaded is false, then moves to the main dispatcher
 * and calls notifyReminder. notifyReminder returns silently without notification permission.
 * Otherwise prayer and daily-blessing types go through ReminderAlarmNotifier, blessings through
 * AnalyticsNotifier unchanged, and streaks through AnalyticsNotifier with a rebuilt deep link.
 */
package app.reminder

import com.facebook.appevents.u2c8_2 as BlessedApplication
import amen.blessed.app.base.models.MessagingAnalytics
import amen.blessed.app.reminder.internal.notification.reminder.alarm.logic.ReminderAlarmNotifier
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.analytics.notify.AnalyticsNotifier
import app.launch.GlobalState
import app.model.WidgetStyleData
import app.model.ReminderAlarmType as ReminderType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun scheduleReminder(
    intentBuilder: DeepLinkBuilder,
    preferences: WidgetStyleData,
    context: Context,
    widgetStyleData: MessagingAnalytics,
) {
    // When GlobalState.loaded is true, this call does nothing at all.
    if (!GlobalState.loaded) {
        withContext(Dispatchers.Main) {
            notifyReminder(intentBuilder, preferences, context, widgetStyleData)
        }
    }
}

private suspend fun notifyReminder(
    intentBuilder: DeepLinkBuilder,
    preferences: WidgetStyleData,
    context: Context,
    widgetStyleData: MessagingAnalytics,
) {
    // On Android 13 (API 33) and later, this checks the runtime POST_NOTIFICATIONS permission; on
    // older versions, it reads the user's app-level notifications setting instead.
    val hasNotificationPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ContextCompat.checkSelfPermission(
            BlessedApplication.application,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    } else {
        NotificationManagerCompat.from(BlessedApplication.application).areNotificationsEnabled()
    }

    if (!hasNotificationPermission) return

    // All seven constants are listed with no else branch, so adding a new one forces this when to
    // be updated.
    when (preferences) {
        WidgetStyleData.MORNING_PRAYER,
        WidgetStyleData.NIGHT_PRAYER,
        WidgetStyleData.DAILY_BLESSING -> {
            val checker = ReminderAlarmNotifier(context)
            // Used as an expression, this inner when must cover every constant; the four mapped to
            // null cannot reach this branch.
            val type = when (preferences) {
                WidgetStyleData.MORNING_PRAYER -> ReminderType.MorningPrayer
                WidgetStyleData.NIGHT_PRAYER -> ReminderType.NightPrayer
                WidgetStyleData.DAILY_BLESSING -> ReminderType.DailyBlessing
                WidgetStyleData.MORNING_BLESSING,
                WidgetStyleData.EVENING_BLESSING,
                WidgetStyleData.MORNING_STREAK,
                WidgetStyleData.EVENING_STREAK -> null
            }
            if (type != null) {
                checker.postReminder(type, widgetStyleData)
            }
        }
        WidgetStyleData.MORNING_BLESSING,
        WidgetStyleData.EVENING_BLESSING -> AnalyticsNotifier(context, 0).showAnalyticsNotification(widgetStyleData)
        // For streaks, the router URL is swapped for a deep link built with isResume fixed to
        // false; a blank URL passes an empty string on.
        WidgetStyleData.MORNING_STREAK,
        WidgetStyleData.EVENING_STREAK -> AnalyticsNotifier(context, 0).showAnalyticsNotification(
            MessagingAnalytics.withRouterUrl(
                widgetStyleData,
                DeepLinkBuilder.buildDeepLink(intentBuilder, widgetStyleData, false)
            )
        )
    }
}
