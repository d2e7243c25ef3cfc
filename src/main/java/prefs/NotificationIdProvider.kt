package prefs

import androidx.media3.session.DefaultMediaNotificationProvider
import androidx.media3.session.MediaSession

/** A media notification id provider that always gives [id]. */
class NotificationIdProvider(val id: Int) : DefaultMediaNotificationProvider.NotificationIdProvider {
    override fun getNotificationId(mediaSession: MediaSession): Int = id
}
