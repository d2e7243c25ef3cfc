package notifier

import amen.blessed.app.R
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.model.NotificationChannelType
import com.facebook.appevents.u2c8_2
import notification.NotificationHelper

/**
 * Creates the app's notification channels and builders for them.
 */
class NotificationHelperImpl(private val context: Context) : NotificationHelper {

    // DependencyResolver builds the service with no arguments.
    constructor() : this(u2c8_2.application)

    /** The notification manager, which tells whether the app's notifications are enabled. */
    val notificationManager: NotificationManagerCompat get() = NotificationManagerCompat.from(context)

    /** Creates the channel (and its group) with the settings the channel type names; API 26+. */
    fun createChannel(channel: NotificationChannelType) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannelGroup(NotificationChannelGroup(channel.group, channel.group))
        val notificationChannel = NotificationChannel(channel.name, channel.name, channel.importance).apply {
            group = channel.group
            setShowBadge(channel.showBadge)
            enableVibration(channel.vibrate)
            if (!channel.playSound) setSound(null, null)
        }
        manager.createNotificationChannel(notificationChannel)
    }

    /** A builder for a notification on [channel], with the app logo as its small icon. */
    fun newBuilder(channel: NotificationChannelType): Builder = Builder(
        NotificationCompat.Builder(context, channel.name).setSmallIcon(R.drawable.pic_about_logo)
    )

    class Builder(private val builder: NotificationCompat.Builder) {
        var contentTitle: CharSequence? = null

        fun build(): Notification = builder.setContentTitle(contentTitle).build()
    }
}
