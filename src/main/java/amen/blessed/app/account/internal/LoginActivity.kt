/*
 * Hosts the sign-in screen registered under the router path "LoginPage". Its navigation argument
 * decides three things: whether the page is modal, whether a token-expired dialog appears, and
 * where to go after sign-in. The login service is created with this activity as its callback
 * target. Its callbacks toggle the view model's loading state, toast failures and, once a session
 * is ready, record the sign-in, fire the logged-in event and route away. onDestroy tears down the
 * providers and the Facebook callback, then detaches the activity from the service.
 */
package amen.blessed.app.account.internal

import account.AccountManager
import actions.ProviderAction
import amen.blessed.app.R
import amen.blessed.app.base.arch.activity.BaseActivity
import amen.blessed.app.base.router.LoginPageNavigation
import android.os.Bundle
import androidx.activity.viewModels
import auth.LoginServiceImpl
import com.didi.drouter.annotation.Router
import com.facebook.login.LoginManager
import core.SessionEvents
import app.launch.ToastUtils as Toaster
import dialog.ConfirmDialog
import app.ui.composables.NavigationLambda as NavigationExtra
import kotlinx.coroutines.withContext
import com.didi.drouter.service.ServiceLoader
import model.UserProfile
import app.navigation3.PathHelper as Navigator
import app.analytics2.PageRoute as ScreenName
import navigation.NavigationBuilder as PageRouter
import service.LoginCallback
import service.LoginService
import viewmodel.LoginViewModel
import kotlinx.coroutines.Dispatchers

@Router(path = "LoginPage")
class LoginActivity : BaseActivity(), LoginCallback {

    /**
     * NONE makes the lazy unsynchronized. Every read casts the value to LoginPageNavigation, and
     * the initializer receives an instance with a null source and Action.Nothing.
     */
    val navigationState = lazy(
        LazyThreadSafetyMode.NONE,
        NavigationExtra(
            this,
            LoginPageNavigation::class.java.name,
            LoginPageNavigation(null, LoginPageNavigation.Action.Nothing),
            3
        )
    )

    private val viewModel by viewModels<LoginViewModel>()

    /**
     * The service is built during construction with this activity as both arguments; it reports
     * back through the LoginCallback methods below.
     */
    val loginManager = ServiceLoader(LoginService::class.java).getService(this, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opened to follow a user, the page is shown as a modal
        when ((navigationState.value as LoginPageNavigation).action) {
            LoginPageNavigation.Action.Nothing,
            LoginPageNavigation.Action.EditPersonalProfile,
            is LoginPageNavigation.Action.TokenInvalid -> false
            LoginPageNavigation.Action.Follow,
            is LoginPageNavigation.Action.LoginThenAutoFollowTheUser -> true
        }.let { isModal ->
            setComposeContent { LoginPage(this, isModal) }
        }
        when (val action = (navigationState.value as LoginPageNavigation).action) {
            is LoginPageNavigation.Action.TokenInvalid -> {
                val dialog = ConfirmDialog()
                dialog.isCancelable = false
                dialog.message = action.tips
                dialog.showCancel = false
                dialog.confirmText = getString(R.string.confirm)
                dialog.show(supportFragmentManager, "showLogoutDialogIfNeed")
            }
            LoginPageNavigation.Action.Nothing,
            LoginPageNavigation.Action.EditPersonalProfile,
            is LoginPageNavigation.Action.Follow,
            is LoginPageNavigation.Action.LoginThenAutoFollowTheUser -> {}
        }
    }

    override fun onDestroy() {
        (loginManager as LoginServiceImpl).let {
            // Provider teardown runs first, then the Facebook callback is unregistered and its
            // session logged out on every destroy.
            it.runOnProviders(ProviderAction(16))
            it.facebookLogin.let { facebook ->
                facebook.loginManager.unregisterCallback(facebook.callbackManager)
                LoginManager.getInstance().logOut()
            }
            // Clearing the callback stops the service from calling into this destroyed activity.
            // super.onDestroy runs last.
            it.callback = null
            super.onDestroy()
        }
    }

    override fun getScreenRecord() = ScreenName.LoginPage

    override fun onLoginFailed(e: Throwable?) {
        val value = viewModel
        // With a null throwable the interpolation prints "sign-in failed, null".
        Toaster.showToast("sign-in failed, ${e?.message}", false)
        value.hideLoading()
    }

    override suspend fun onSessionReady(tokenData: UserProfile) {
        // Sign-in is recorded with the page's source before the logged-in event fires.
        // routeAfterLogin then navigates and finishes.
        AccountManager.onSignedIn(tokenData, (navigationState.value as LoginPageNavigation).source)
        SessionEvents.onLoggedIn()
        routeAfterLogin()
    }

    override fun onLoginDismissed() {
        viewModel.hideLoading()
    }

    override fun onLoginSucceeded() {
        // Loading is shown once the provider succeeds and stays until the session routes away, or
        // until a failure or dismissal hides it.
        viewModel.showLoading()
    }

    override fun getTrackedProperties(): Map<String, String>? {
        // With a null source no properties are reported.
        return (navigationState.value as LoginPageNavigation)
            .source
            ?.let { mapOf("source" to it.value) }
    }

    suspend fun routeAfterLogin() {
        // Nothing and Follow only close the page. TokenInvalid opens MainPage, and
        // EditPersonalProfile opens the profile editor.
        when (val action = (navigationState.value as LoginPageNavigation).action) {
            is LoginPageNavigation.Action.Nothing,
            is LoginPageNavigation.Action.Follow -> {}
            is LoginPageNavigation.Action.TokenInvalid -> {
                PageRouter.build("MainPage").start()
            }
            LoginPageNavigation.Action.EditPersonalProfile -> {
                Navigator.processPath("PersonalEditProfilePage")
            }
            is LoginPageNavigation.Action.LoginThenAutoFollowTheUser -> {
                val value = viewModel
                // The follow runs on the IO dispatcher, and the page is not finished until it
                // returns.
                withContext(Dispatchers.IO) {
                    value.followTheUser(action)
                }
            }
        }
        // finish runs after every branch, so the login page always closes once routing completes.
        finish()
    }
}
