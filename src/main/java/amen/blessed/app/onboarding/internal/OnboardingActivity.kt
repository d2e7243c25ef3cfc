/*
 * Runs onboarding as a login-type activity that ignores the back button. Compose content gets the
 * view model and a reference to a lazily built page state. A coroutine then waits for navigation
 * events from the view model; each one sets a RESULT_OK result built from that event and finishes
 * the activity. The page route comes from the view model.
 */
package amen.blessed.app.onboarding.internal

import amen.blessed.app.base.arch.activity.BaseActivity
import amen.blessed.app.onboarding.internal.logic.OnboardingPageState
import amen.blessed.app.onboarding.internal.ui.OnboardingContent
import amen.blessed.app.onboarding.internal.ui.OnboardingNavigationLambda
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import app.coroutine.SwitchingSuspendLambda
import com.didi.drouter.annotation.Router
import kotlinx.coroutines.launch
import onboarding.OnboardingPageViewModel

@Router(path = "OnboardingPage")
class OnboardingActivity : BaseActivity() {

    /**
     * Built on first access, after the activity has been constructed, and then shared for the
     * activity's lifetime.
     */
    private val pageState by lazy { OnboardingPageState(this) }
    private val viewModel by viewModels<OnboardingPageViewModel>()

    override fun getScreenRecord() = viewModel.pageRoute

    @Composable
    override fun composeThemed() {
        composeContent(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showComposeContent(this) {
            OnboardingContent(viewModel = viewModel, handler = this::pageState)
        }

        onBackPressedDispatcher.apply {
            // The callback is always enabled and tied to this activity's lifecycle, so every back
            // press is swallowed while the activity is started.
            addCallback(this@OnboardingActivity, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Consumes the back press.
                }
            })
        }

        lifecycleScope.launch {
            OnboardingNavigationLambda(viewModel = viewModel) {
                // Moving forward, the onboarding goes on to its next page itself (SwitchingSuspendLambda case 16).
                if (it.forwardBehaviour) SwitchingSuspendLambda(this@OnboardingActivity, null, 16).invokeSuspend(Result.success(Unit))
                // Reached for every navigation event, whether or not forwardBehaviour is set, so
                // each event ends the activity with RESULT_OK.
                setResult(RESULT_OK, it.toIntent())
                finish()
            }
        }
    }
    /**
     * Both overrides mark this screen as a login activity for the base class.
     */
    override fun isLoginActivityAlt() = true
    override fun isLoginActivity() = true
}
