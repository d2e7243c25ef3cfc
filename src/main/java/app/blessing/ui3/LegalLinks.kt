package app.blessing.ui3

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import app.analytics2.AnalyticsEvents
import app.balancehistory.compose.ActionDispatcher
import app.startup.links.LegalPages
import belverix.LauncherHolder
import belverix.LauncherProxy

/** Opens the terms of service page. */
fun openTermsOfService() = LegalPages.openTermsOfService()

/** Opens the privacy policy page. */
fun openPrivacyPolicy() = LegalPages.openPrivacyPolicy()

/** Records that the sign-in prompt of the live room was shown. */
fun onLoginDialogShown(context: Context) = AnalyticsEvents.trackPopDisplay(null, "login_pop")

/** Opens the live chat's agreement web page for a result (the first commit's ActionDispatcher 5; its Agree button answers RESULT_OK). */
fun openTermsOfService(context: Context, launcher: ActivityResultLauncher<Any?>) {
    ActionDispatcher(5, LauncherProxy(LauncherHolder().also { it.launcher = launcher }), context).invoke()
}
