package verse

import android.app.PendingIntent
import android.widget.RemoteViews
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.model.NotificationChannelSpec
import com.facebook.appevents.u2c8_2

/** The permanent notification's channel and builder, in the app's context. */
class DailyVerseStore {
    private val context get() = u2c8_2.application

    /** Creates [channel] (no badge, sound or vibration for the permanent one) if it does not exist yet. */
    fun register(channel: NotificationChannelSpec) {
        val manager = NotificationManagerCompat.from(context)
        if (manager.getNotificationChannelCompat(channel.name) != null) return
        val builder = NotificationChannelCompat.Builder(channel.name, channel.importance)
            .setName(channel.name)
            .setShowBadge(channel.showBadge)
            .setVibrationEnabled(channel.vibrate)
        if (!channel.playSound) builder.setSound(null, null)
        manager.createNotificationChannel(builder.build())
    }

    /** A builder of an ongoing notification on [channel]. */
    fun channelFor(channel: NotificationChannelSpec): Builder {
        register(channel)
        return Builder(NotificationCompat.Builder(context, channel.name), context.applicationInfo.icon)
    }

    /** An ongoing, silent notification with a custom layout ([contentView], [bigContentView]). */
    class Builder(private val builder: NotificationCompat.Builder, private val icon: Int) {
        var contentView: RemoteViews? = null
        var bigContentView: RemoteViews? = null
        var contentIntent: PendingIntent? = null

        /** Sets the notification's style. */
        fun addAction(style: NotificationCompat.Style) {
            builder.setStyle(style)
        }

        fun build() = builder
            .setSmallIcon(icon)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setSilent(true)
            .setCustomContentView(contentView)
            .setCustomBigContentView(bigContentView)
            .setContentIntent(contentIntent)
            .build()
    }
}
