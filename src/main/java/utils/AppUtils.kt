package utils

import android.content.Intent
import android.provider.Settings
import app.api.BaseViewModel.Companion.getApp

/** App-wide helpers under the name the live room's bound references use. */
object AppUtils {
    /**
     * Opens this app's system notification settings; true when they opened, so the page checks the
     * permission again when it resumes.
     */
    @JvmStatic
    fun shouldResume(): Boolean {
        val context = getApp()
        return try {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (t: Throwable) {
            false
        }
    }
}
