package permissions

import android.os.Build
import androidx.core.content.ContextCompat
import notify.NotificationAccess

/** Whether the app may post notifications. */
object NotificationPermissions {
    /** From API 33 the POST_NOTIFICATIONS grant, before that the app's notification setting. */
    fun isGranted(): Boolean {
        val application = com.facebook.appevents.u2c8_2.ʼ
        return if (Build.VERSION.SDK_INT >= 33) {
            ContextCompat.checkSelfPermission(application, "android.permission.POST_NOTIFICATIONS") == 0
        } else {
            NotificationAccess(application).manager.areNotificationsEnabled()
        }
    }
}
