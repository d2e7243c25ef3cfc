package auth

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.api.ApiService2
import app.login.FacebookLoginHandler
import app.login.GoogleLoginHandler
import app.model.User
import callback.ResultCallback
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.launch
import model.UserProfile
import service.LoginService

/**
 * The login page's sign-in: Google's or Facebook's account is signed in to Firebase, whose ID token
 * the app's login API turns into the app's session; every outcome goes to [callback] (the page),
 * on the main thread. Built with the activity, so the Facebook launcher registers before it starts.
 */
class LoginServiceImpl(
    private val activity: AppCompatActivity,
    @JvmField var callback: service.LoginCallback?,
) : LoginService, LoginCallback, ResultCallback {
    private val api = ApiService2(activity.lifecycleScope)

    @JvmField
    val googleLogin = GoogleLoginHandler(activity, api, this)

    @JvmField
    val facebookLogin = FacebookLoginHandler(activity, api, this)

    override fun signInWithGoogle() {
        reset()
        googleLogin.requestCredential()
    }

    override fun signInWithFacebook() = facebookLogin.signIn()

    /** Runs [action] on the Firebase account both providers sign in to. */
    fun runOnProviders(action: (FirebaseAuth) -> Unit) = action(FirebaseAuth.getInstance())

    // A new attempt starts without the spinner of an earlier one.
    override fun reset() = report { it.onLoginDismissed() }

    override fun onResult(error: Throwable?) = report { it.onLoginFailed(error) }

    override fun onCancel() = report { it.onLoginDismissed() }

    override fun onSuccess(user: User) = report {
        it.onLoginSucceeded()
        it.onSessionReady(UserProfile(user.token, user))
    }

    override fun onError(error: Throwable?) = report { it.onLoginFailed(error) }

    private fun report(block: suspend (service.LoginCallback) -> Unit) {
        activity.lifecycleScope.launch {
            callback?.let { block(it) }
        }
    }
}
