/*
 * Parcelable intent payload of the alarm page: the notification id to cancel, the analytics to
 * report, the launch action and the detail to show.
 */
package amen.blessed.app.reminder.internal.notification.reminder.alarm.logic

import amen.blessed.app.base.models.MessagingAnalytics
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import reminderalarm.ReminderAlarmAction

@Parcelize
data class ReminderAlarmPageNavigation(
    val notificationId: Int,
    val messagingAnalytics: MessagingAnalytics,
    val action: ReminderAlarmAction,
    val detail: ReminderAlarmDetail,
) : Parcelable
