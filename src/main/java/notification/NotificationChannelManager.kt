/*
 * Fetches a NotificationManagerCompat for the given context once, at construction, and exposes it
 * as is.
 */
package notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** The app's notification manager. */
class NotificationChannelManager(context: Context) {
    val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)
}
