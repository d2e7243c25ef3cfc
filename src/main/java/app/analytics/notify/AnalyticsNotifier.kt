/*
 * Posts a notification built from a MessagingAnalytics title and body, on a channel that caseId
 * picks at construction. Nothing is posted without notification permission.
 */
package app.analytics.notify

import amen.blessed.app.base.models.MessagingAnalytics
import android.content.Context
import androidx.core.content.ContextCompat
import app.model.NotificationChannelType
import notifications.ChannelNotifier
import kotlin.random.Random
import notifications.NotificationPoster

class AnalyticsNotifier(
    val context: Context,
    caseId: Int
) : ChannelNotifier(
        context,
        when (caseId) {
            /**
             * caseId 1 selects the daily reminder channel. Any other value, such as 0, falls back
             * to general.
             */
            1 -> NotificationChannelType.dailyReminder
            else -> NotificationChannelType.general
        }
    ) {
    fun showAnalyticsNotification(analytics: MessagingAnalytics) {
        if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) return

        // Each call draws a fresh random id below Int.MAX_VALUE, so repeated analytics
        // notifications do not share a fixed id.
        val notificationId = Random.nextInt(Int.MIN_VALUE, Int.MAX_VALUE)

        val builder = ʿ(analytics.notificationTitle, analytics.notificationBody)
        ʾ(builder, analytics, notificationId)
        val notification = builder.build()
        (ʾ as NotificationPoster).post(notification, notificationId)
    }
}
