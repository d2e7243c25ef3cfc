/*
 * Shows a portrait, full-screen Compose page that can appear above the lock screen, and listens
 * for clock and date changes while the page is in front. The window flags are set before
 * super.onCreate. The content, the jobs tied to the lifecycle and the back handler are attached
 * afterwards. The time receiver belongs to the view model, and its receiverRegistered flag pairs
 * each register in onResume with at most one unregister in onStop.
 */
package amen.blessed.app.reminder.internal.lock

import amen.blessed.app.base.arch.activity.BaseActivity
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import app.billing.flow.BackPressHandler
import com.didi.drouter.annotation.Router
import app.api.BaseViewModel
import kotlinx.coroutines.launch
import app.lock.screen.LockScreenViewModel
import app.lock.overlay.LockScreenComposable
import app.lock.overlay.startLockScreenJobs

@Router(path = "LockScreenPage")
class LockScreenActivity : BaseActivity() {

    val viewModel by viewModels<LockScreenViewModel>()

    override fun onCreate(bundle: Bundle?) {
        // Both flags go on the window before super.onCreate so the page can be drawn over the
        // keyguard. On API 27 and later, setShowWhenLocked does the same through the
        // non-deprecated call.
        val flags = WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED

        window.addFlags(flags)
        if (Build.VERSION.SDK_INT >= 27) {
            setShowWhenLocked(true)
        }
        // 1 is SCREEN_ORIENTATION_PORTRAIT.
        requestedOrientation = 1
        super.onCreate(bundle)
        val content = LockScreenComposable(this)
        setComposeContent(this, content)
        lifecycleScope.startLockScreenJobs(this)
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 5))
    }

    @Composable
    override fun composeThemed() {
        composeContent(false)
    }

    override fun onResume() {
        super.onResume()
        val vm = viewModel
        // The flag guards against registering twice when onResume runs again without an onStop in
        // between.
        if (!vm.receiverRegistered) {
            val filter = IntentFilter()
            filter.addAction(Intent.ACTION_TIME_TICK)
            filter.addAction(Intent.ACTION_TIME_CHANGED)
            filter.addAction(Intent.ACTION_DATE_CHANGED)
            filter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
            // ACTION_TIME_TICK is only delivered to receivers registered at runtime. The receiver
            // is registered on the application context, so onStop must unregister it on that same
            // context.
            BaseViewModel.getApp().registerReceiver(vm.screenReceiver, filter)
            vm.receiverRegistered = true
        }
    }

    override fun onStop() {
        super.onStop()
        val vm = viewModel
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so the
        // flag is checked first.
        if (vm.receiverRegistered) {
            BaseViewModel.getApp().unregisterReceiver(vm.screenReceiver)
            vm.receiverRegistered = false
        }
    }

    override fun isLoginActivityAlt(): Boolean = true

    override fun isLoginActivity(): Boolean = true
}
