/*
 * Launch page that first reads push-notification analytics from the intent extras. It then shows
 * the Compose startup screen and runs the startup flow, closing itself 100 ms after that flow
 * returns. When the extras hold a non-empty gcm.n.analytics_data bundle, its label and body become
 * the start source and are reported as a push click. An instance that is not the task root
 * finishes right after this tracking, so a second launch into an existing task shows no screen.
 * Back presses are swallowed while the page is up.
 */
package amen.blessed.app.startup.internal

import amen.blessed.app.base.analytics.AnalyticsIdentity
import amen.blessed.app.base.analytics.AppStartSource
import amen.blessed.app.base.arch.activity.BaseActivity
import app.analytics2.AnalyticsEvents
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.didi.drouter.annotation.Router
import di.DependencyResolver
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.messaging.PlaceholderImpl
import modules.ModuleBinding
import app.terms.StartupViewModel
import app.startup.flow.runStartupNavigation

@Router(path = "StartupPage")
class StartupActivity : BaseActivity() {

    val viewModel by viewModels<StartupViewModel>()

    fun getStartupViewModel(): StartupViewModel {
        return viewModel
    }

    suspend fun finishAfterDelay() {
        // The short pause runs only after runStartupNavigation has returned.
        delay(100L)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent?.extras
        if (extras != null && !extras.isEmpty) {
            // Binds the push module before the open is tracked below
            DependencyResolver(ModuleBinding::class.java).resolve() as PlaceholderImpl
            if (!extras.isEmpty) {
                try {
                    val analyticsData = extras.getBundle("gcm.n.analytics_data")
                    val keys: Collection<String>? = analyticsData?.keySet()
                    if (!keys.isNullOrEmpty()) {
                        // A missing label or body becomes an empty string, so the click is still
                        // tracked.
                        val label = analyticsData?.getString("google.c.a.c_l") ?: ""
                        val body = analyticsData?.getString("notificationBody") ?: ""
                        AnalyticsIdentity.currentSource = AppStartSource.Notification(label, body, "", "")
                        AnalyticsEvents.trackAppPushClick(label, body)
                    }
                } catch (e: Throwable) {
                }
            }
        }
        // The tracking above has already run even for an instance that closes here.
        if (!isTaskRoot) {
            finish()
            return
        }

        // 设置Compose启动界面
        showComposeContent(this) {
            StartupScreen()
        }

        // The callback is enabled and tied to this activity's lifecycle, so it replaces the
        // default back handling for as long as the page exists.
        this.onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // 禁用系统返回键
                }
            }
        )

        // Runs the startup flow, then closes this page
        lifecycleScope.launch {
            // The coroutine lives in lifecycleScope. If the activity is destroyed before the flow
            // returns, the job is cancelled and finishAfterDelay never runs.
            runStartupNavigation()
            finishAfterDelay()
        }
    }

    override fun isLoginActivityAlt(): Boolean = true

    override fun isLoginActivity(): Boolean = true
}
