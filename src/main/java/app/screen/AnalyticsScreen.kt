package app.screen

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.api.BaseViewModel

/** Leaving the page for the app's system settings, where a permission is granted by hand. */
object AnalyticsScreen {
    fun trackLeave() {
        val context = BaseViewModel.getApp()
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (t: Throwable) {
        }
    }
}
