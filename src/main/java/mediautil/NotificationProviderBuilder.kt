package mediautil

import android.content.Context
import androidx.media3.session.DefaultMediaNotificationProvider

/**
 * The default media notification provider's builder, with its settings as properties: the
 * channel's id and name, and the notification id. [kind] is the builder's case in the compiled code.
 */
class NotificationProviderBuilder(private val context: Context, val kind: Int) {
    var channelId: String = DefaultMediaNotificationProvider.DEFAULT_CHANNEL_ID
    var channelNameResourceId: Int = 0
    var notificationIdProvider: DefaultMediaNotificationProvider.NotificationIdProvider? = null

    fun build(): DefaultMediaNotificationProvider {
        val builder = DefaultMediaNotificationProvider.Builder(context).setChannelId(channelId)
        if (channelNameResourceId != 0) builder.setChannelName(channelNameResourceId)
        notificationIdProvider?.let { builder.setNotificationIdProvider(it) }
        return builder.build()
    }
}
