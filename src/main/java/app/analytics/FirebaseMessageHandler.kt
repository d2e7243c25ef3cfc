package app.analytics

import amen.blessed.app.push.internal.AppFirebaseMessagingService
import amen.blessed.app.push.internal.AppFirebaseMessagingService.Companion.toReminderType
import android.app.Application
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Wraps one incoming push message; variant 0 handles it, and any other variant moves that handling
 * onto the default dispatcher.
 */
class FirebaseMessageHandler(
    val variant: Int,
    val remoteMessage: RemoteMessage,
    val messagingService: AppFirebaseMessagingService,
    val application: Application
) {
    /** The handler of [message], received by [service]: it handles the message itself (variant 0). */
    constructor(message: RemoteMessage, service: AppFirebaseMessagingService, application: Application) :
        this(0, message, service, application)

    suspend fun run() {
        if (variant == 0) {
            // Failures while handling the message are ignored.
            runCatching {
                val rawData = remoteMessage.data

                val reminderType = messagingService.toReminderType(rawData["action"])

                // Messages whose action maps to no reminder type are dropped without any work.
                if (reminderType != null) {
                    withContext(Dispatchers.Default) {
                        AppWidgetAndMessagingTask(application, reminderType, remoteMessage).invoke()
                    }
                }
            }
        } else {
            // Runs the message handling (variant 0) on the default dispatcher.
            withContext(Dispatchers.Default) {
                // The nested handler swallows its own failures, so errors from handling never
                // reach this caller.
                FirebaseMessageHandler(0, remoteMessage, messagingService, application).run()
            }
        }
    }

}
