/*
 * Posts the reminder notification for one prayer slot, as either an alarm-style notification or a
 * plain one. postReminder reads the schedule from the resolved scheduler and stops if the slot is
 * off. In Alarm mode it builds an alarm detail on Dispatchers.Default; when a detail exists and
 * GlobalState.loaded is false it posts through postNotification, otherwise it falls back to
 * MessagingNotificationHelper. postNotification attaches two PendingIntents from
 * createAlarmPendingIntent, both opening ReminderAlarmActivity with a ReminderAlarmPageNavigation
 * extra. buildSyveTia turns ReminderNotificationData into a detail, or null when data is missing.
 */
package amen.blessed.app.reminder.internal.notification.reminder.alarm.logic

import reminderalarm.ReminderAlarmAction as ReminderAlarmType
import app.model.ReminderAlarmType as ReminderPrayerSlot
import amen.blessed.app.base.models.MessagingAnalytics
import amen.blessed.app.reminder.internal.notification.reminder.alarm.ReminderAlarmActivity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import notifications.ChannelNotifier
import di.DependencyResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import app.launch.GlobalState
import app.model.NotificationChannelType
import app.model.NotificationMode
import app.model.PrayerType
import app.model.ReminderNotificationData
import push.MessagingNotificationHelper
import app.contract.ReminderContract as ReminderScheduler
import kotlin.random.Random

class ReminderAlarmNotifier(
    private val context: Context
) : ChannelNotifier(context, NotificationChannelType.dailyReminderAlarm) {

    /**
     * Resolved once at construction; every postReminder call reads the current schedule from it.
     */
    private val settings: ReminderScheduler =
        DependencyResolver(ReminderScheduler::class.java).resolve() as ReminderScheduler

    suspend fun postReminder(
        slot: ReminderPrayerSlot,
        analytics: MessagingAnalytics
    ) {
        val preferences = settings.getSchedule()
        val timeSetting = when (slot) {
            ReminderPrayerSlot.MorningPrayer -> preferences.morningPrayer
            ReminderPrayerSlot.NightPrayer   -> preferences.nightPrayer
            ReminderPrayerSlot.DailyBlessing   -> preferences.dailyBlessing
        }
        // A slot that is switched off posts nothing in either mode.
        if (!timeSetting.turnedOn) return

        val mode = preferences.mode

        // Daily-verse mode posts the alarm-style notification when a detail is available.
        if (mode == NotificationMode.Alarm) {
            val detail = withContext(Dispatchers.Default) { buildAlarmDetail(slot) }
            // When GlobalState.loaded is true neither branch posts, so no notification appears; a
            // null detail falls through to the plain branch.
            if (detail != null && !GlobalState.loaded) {
                // The upper bound is exclusive, so requestCode stays below Int.MAX_VALUE and the
                // requestCode + 1 used in postNotification cannot overflow.
                val requestCode = Random.nextInt(Int.MIN_VALUE, Int.MAX_VALUE)
                withContext(Dispatchers.Default) {
                    postNotification(analytics, requestCode, detail)
                }
                return
            }
        }

        // Otherwise fall back to a plain notification.
        if (!GlobalState.loaded) {
            val helper = MessagingNotificationHelper(context, 1)
            // 0 is PackageManager.PERMISSION_GRANTED; without the permission the plain branch
            // posts nothing.
            if (ContextCompat.checkSelfPermission(helper.context, "android.permission.POST_NOTIFICATIONS") == 0) {
                val notificationId = Random.nextInt(Int.MIN_VALUE, Int.MAX_VALUE)
                val builder = helper.createBuilder(analytics.notificationTitle, analytics.notificationBody)
                helper.applyContent(builder, analytics, notificationId)
                val notification = builder.build()
                helper.notificationManager.notify(notification, notificationId)
            }
        }
    }

    private suspend fun buildAlarmDetail(slot: ReminderPrayerSlot): ReminderAlarmDetail? = when (slot) {
        ReminderPrayerSlot.MorningPrayer ->
            coroutineScope { loadDetail(app.reminder.alarm.ReminderAlarmType.Morning, this@ReminderAlarmNotifier) }
        ReminderPrayerSlot.NightPrayer   ->
            coroutineScope { loadDetail(app.reminder.alarm.ReminderAlarmType.Night, this@ReminderAlarmNotifier) }
        // DailyBlessing has no alarm detail, so that slot is never posted as an alarm.
        ReminderPrayerSlot.DailyBlessing   -> null
    }

    fun buildSyveTia(
        notificationData: ReminderNotificationData?,
        prayerType: PrayerType
    ): ReminderAlarmDetail.SyveTia? {
        // Without streak data there is nothing to show, so the method returns null.
        val user   = notificationData?.streak ?: return null
        val prayer = when (prayerType) {
            // The prayer matching prayerType is preferred and the other is the fallback; for Night
            // with only morningPrayer set, the morning verse is used.
            PrayerType.Morning -> notificationData.morningPrayer ?: notificationData.nightPrayer
            PrayerType.Night   -> notificationData.nightPrayer  ?: notificationData.morningPrayer
        }
        val text = prayer?.verseContent
        val reference = prayer?.verseCode
        // Both verse text and verse code must be non-blank, otherwise no detail is built.
        if (text.isNullOrBlank() || reference.isNullOrBlank()) return null
        return ReminderAlarmDetail.SyveTia(
            streakDays = user.accrueStreakCount,
            streakTodayClockedIn = user.completed,
            verseContent       = text,
            verseCode          = reference,
            almeViaType        = prayerType
        )

  }

    /**
     * Posts the alarm of [detail] on the alarm channel: its full-screen intent opens the alarm page
     * (Displayed) over the lock screen, and a tap on the notification opens it too (Clicked).
     */
    private fun postNotification(analytics: MessagingAnalytics, requestCode: Int, detail: ReminderAlarmDetail) {
        // A denied permission drops the alarm entirely, because postReminder returns after calling
        // this method and never reaches its plain fallback.
        if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) return
        // Clearing the sign bit gives a non-negative id: -5 and Int.MAX_VALUE is 2147483643. Both
        // PendingIntents carry this same id.
        val notificationId = requestCode and Int.MAX_VALUE
        val builder = ʿ(analytics.notificationTitle, analytics.notificationBody)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            .setContentIntent(
                createAlarmPendingIntent(this, notificationId, requestCode, detail, analytics, ReminderAlarmType.Clicked)
            )
            .setFullScreenIntent(
                createAlarmPendingIntent(this, notificationId, requestCode + 1, detail, analytics, ReminderAlarmType.Displayed),
                true
            )
        ʾ.post(builder.build(), notificationId)
    }

    companion object {
        private fun createAlarmPendingIntent(
            context: ReminderAlarmNotifier,
            notificationId: Int,
            requestCode: Int,
            detail: ReminderAlarmDetail,
            analytics: MessagingAnalytics,
            channelType: ReminderAlarmType
        ): PendingIntent {
            val ctx = context.context
            val intent = Intent(ctx, ReminderAlarmActivity::class.java).apply {
                // Using the message id as the action makes intents of different messages unequal
                // under Intent.filterEquals, so their PendingIntents do not replace each other.
                action = analytics.messageId
                // CLEAR_TASK together with NEW_TASK starts the alarm page in a fresh task,
                // removing activities already in it.
                addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
                putExtra(
                    ReminderAlarmPageNavigation::class.java.name,
                    ReminderAlarmPageNavigation(notificationId, analytics, channelType, detail)
                )
            }
            // FLAG_UPDATE_CURRENT refreshes the extras of a matching PendingIntent; FLAG_IMMUTABLE
            // stops senders from altering the intent.
            val flags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            // The tracking helper receives the same arguments before and after the PendingIntent
            // is created.
            PushAutoTrackHelper.hookIntentGetActivity(ctx, requestCode, intent, flags)
            val pendingIntent = PendingIntent.getActivity(
                ctx,
                requestCode,
                intent,
                flags
            )
            PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, ctx, requestCode, intent, flags)
            return pendingIntent
        }
    }
}
