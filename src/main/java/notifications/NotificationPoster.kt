package notifications

import android.annotation.SuppressLint
import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Posts notifications; callers check the notification permission first. */
class NotificationPoster(private val context: Context) {
    @SuppressLint("MissingPermission")
    fun post(notification: Notification, notificationId: Int) {
        NotificationManagerCompat.from(context).notify(notificationId, notification)
    }

    /** [post] under the name the reminder notifier uses. */
    fun notify(notification: Notification, notificationId: Int) = post(notification, notificationId)
}
