package notifications

import amen.blessed.app.base.models.MessagingAnalytics
import amen.blessed.app.push.internal.PushNotificationNavigationActivity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.model.NotificationChannelSpec
import notifications.NotificationPoster

/**
 * The app's base for notifications posted on one channel. The channel
 * is created on first use; a push notification opens the push navigation
 * screen with the message's analytics, as a push from the server does.
 */
open class ChannelNotifier(private val context: Context, private val channel: NotificationChannelSpec) {

    /** Posts the built notifications. */
    @JvmField
    val ʾ: NotificationPoster = NotificationPoster(context)

    /** A builder on this helper's channel showing [title] and [body]. */
    fun ʿ(title: String, body: String): NotificationCompat.Builder {
        val manager = NotificationManagerCompat.from(context)
        if (manager.getNotificationChannelCompat(channel.name) == null) {
            val channelBuilder = NotificationChannelCompat.Builder(channel.name, channel.importance)
                .setName(channel.name)
                .setShowBadge(channel.showBadge)
                .setVibrationEnabled(channel.vibrate)
            if (!channel.playSound) channelBuilder.setSound(null, null)
            manager.createNotificationChannel(channelBuilder.build())
        }
        return NotificationCompat.Builder(context, channel.name)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
    }

    /** Makes a tap on notification [notificationId] open the push navigation screen with [analytics]. */
    fun ʾ(builder: NotificationCompat.Builder, analytics: MessagingAnalytics, notificationId: Int) {
        val intent = Intent(context, PushNotificationNavigationActivity::class.java)
            .putExtra("google.message_id", analytics.messageId)
            .putExtra("notificationTitle", analytics.notificationTitle)
            .putExtra("notificationBody", analytics.notificationBody)
            .putExtra("taskId", analytics.taskId)
            .putExtra("strategyName", analytics.strategyName)
            .putExtra("notificationImage", analytics.notificationImage)
            .putExtra("url", analytics.routerUrl)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        builder.setContentIntent(PendingIntent.getActivity(context, notificationId, intent, flags))
    }
}
