/*
 * Receives Firebase Cloud Messaging callbacks and moves each one onto a coroutine in an app-wide
 * scope, so the callback itself returns at once. Each incoming message goes to
 * FirebaseMessageHandler together with this service and its application. A refreshed registration
 * token goes to ColorStop's updateNewToken. The companion extension turns a payload's type code
 * string into a WidgetStyleData reminder type.
 */
package amen.blessed.app.push.internal

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.launch.AppCoroutineScope.INSTANCE as AppCoroutineScope
import kotlinx.coroutines.launch
import app.model.WidgetStyleData
import app.analytics.FirebaseMessageHandler
import ui.ColorStop

class AppFirebaseMessagingService : FirebaseMessagingService() {
    companion object {
        // Maps the push payload's type code to its reminder type
        @JvmStatic
        @Suppress("LongMethod", "CyclomaticComplexMethod")
        fun AppFirebaseMessagingService.toReminderType(type: String?): WidgetStyleData? {
            // Codes "1" and "7" both give the morning prayer reminder; null, an empty string or an
            // unlisted code such as "9" gives null.
            return when(type) {
                "1", "7" -> WidgetStyleData.MorningPrayerReminder
                "2" -> WidgetStyleData.NightPrayerReminder
                "3" -> WidgetStyleData.ClockIn
                "4" -> WidgetStyleData.DailyBlessing
                "5" -> WidgetStyleData.AnchorBroadcastReminder
                "6" -> WidgetStyleData.LantaRenReminder
                "8" -> WidgetStyleData.DailyBlessingReminder
                null -> null
                else -> null
            }
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        AppCoroutineScope.launch {
           FirebaseMessageHandler(
               message = remoteMessage,
               service = this@AppFirebaseMessagingService,
               application = application
           ).run()
        }
    }

    override fun onNewToken(token: String) {
        AppCoroutineScope.launch {
            ColorStop(token).updateNewToken()
        }
    }
}
