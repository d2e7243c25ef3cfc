package notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Access to the app's notifications, for asking whether the user allows them.
 */
class NotificationAccess(context: Context) {
    val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)
}
