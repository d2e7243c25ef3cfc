package ui

import app.billing.ChatroomTask
import app.launch.AppCoroutineScope
import app.launch.AppPreferences

/**
 * A refreshed FCM registration [token]: it is stored as the app's push token and registered with
 * the server for this device (its ANDROID_ID).
 */
class ColorStop(private val token: String) {

    /**
     * Stores the token, then registers it through the first commit's ChatroomTask.execute (the
     * device's ANDROID_ID with the token); a failed registration is dropped (the next token retries).
     */
    suspend fun updateNewToken() {
        AppPreferences.fcmPushToken = token
        ChatroomTask(token).execute(AppCoroutineScope.INSTANCE)
    }
}
