package app.notification

import androidx.core.app.NotificationManagerCompat

/** Notification checks the reminder manager makes (API 34+). */
object BlessingMessage {
    /** Whether the app may still post full-screen intents (the user can revoke it from API 34 on). */
    @JvmStatic
    fun canUseFullScreenIntent(manager: NotificationManagerCompat): Boolean = manager.canUseFullScreenIntent()
}
