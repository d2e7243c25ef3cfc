package notify

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** The app's notification access: its notification manager. */
class NotificationAccess(context: Context) {
    val manager: NotificationManagerCompat = NotificationManagerCompat.from(context)
}
