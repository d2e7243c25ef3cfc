/*
 * Shows a Compose page that asks for the permission to draw over other apps, and records that the
 * request was shown. When awaitingOverlayPermission is set, the next onResume checks the
 * permission and logs the result. If the permission was granted, it turns on the lock screen
 * preference. In both cases it then opens the main page and finishes.
 */
package amen.blessed.app.reminder.internal.lock

import amen.blessed.app.R
import amen.blessed.app.base.arch.activity.BaseActivity
import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import android.os.Bundle
import android.provider.Settings
import backcallback.BackPressedCallback
import com.didi.drouter.annotation.Router
import com.facebook.appevents.u2c8_2
import app.launch.AppPreferences
import app.launch.ToastUtils
import di.DependencyResolver
import kotlinx.coroutines.Job
import app.model.LockScreenPreference
import navigation.NavigationBuilder
import app.reminder.initialization.RouteContentLambda
import notification.PermanentNotificationSource

@Router(path = "SystemOverlaysPermissionRequestPage")
class SystemOverlaysPermissionRequestActivity : BaseActivity() {

    val viewModel: PermanentNotificationSource =
        DependencyResolver(PermanentNotificationSource::class.java).get()
    var awaitingOverlayPermission = false
    var pendingPermission: Job? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val content = RouteContentLambda(this, 3)
        setComposeContent(this, content)
        onBackPressedDispatcher.addCallback(this, BackPressedCallback(true))
        // This is set as soon as the page is created, so the request counts as made even if the
        // user leaves without granting it.
        AppPreferences.systemOverlaysPermissionHasAlreadyBeenRequest = true
    }

    override fun getScreenRecord(): PageRoute? =
        PageRoute.NoticeAccessPage

    override fun onResume() {
        super.onResume()
        if (awaitingOverlayPermission) {
            // The flag is cleared before anything else, so a later resume does not repeat the
            // check or the navigation.
            awaitingOverlayPermission = false
            val canDrawOverlays = Settings.canDrawOverlays(
                u2c8_2.application
            )
            AnalyticsEvents.trackPermissionAccess("float", canDrawOverlays)
            if (canDrawOverlays) {
                ToastUtils.showToast(getString(R.string.reminder_is_on), true)
                // The lock screen preference is only switched on when the permission was granted.
                AppPreferences.quizChallengeSilentDelegate = LockScreenPreference(true)
            }
            // The user is sent to the main page whether or not the permission was granted.
            navigateToMainAndFinish()
        }
    }

    fun navigateToMainAndFinish() {
        NavigationBuilder.to("MainPage").start()
        finish()
    }

    override fun isLoginActivityAlt(): Boolean = true

    override fun isLoginActivity(): Boolean = true
}
