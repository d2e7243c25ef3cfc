package push

import amen.blessed.app.base.models.MessagingAnalytics
import android.content.Context
import androidx.core.app.NotificationCompat
import app.model.NotificationChannelType
import notifications.ChannelNotifier
import notifications.NotificationPoster

/**
 * Posts a push message as a plain notification that opens the push navigation page; caseId 1 uses
 * the daily reminder channel, any other the general one.
 */
class MessagingNotificationHelper(val context: Context, caseId: Int) :
    ChannelNotifier(context, if (caseId == 1) NotificationChannelType.dailyReminder else NotificationChannelType.general) {

    val notificationManager: NotificationPoster get() = ʾ

    fun createBuilder(title: String, body: String): NotificationCompat.Builder = ʿ(title, body)

    fun applyContent(builder: NotificationCompat.Builder, analytics: MessagingAnalytics, notificationId: Int) =
        ʾ(builder, analytics, notificationId)
}
