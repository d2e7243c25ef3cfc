package app.screen

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.api.BaseViewModel

/** Leaving the page for the app's system settings, where a permission is granted by hand. */
object AnalyticsScreen {
    fun trackLeave() = open(BaseViewModel.getApp())

    /** Opens the app's system settings from [context] (balance-history ActionDispatcher case 25, after the caller's click). */
    fun open(context: Context) {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (t: Throwable) {
        }
    }
}
