package app.login

import androidx.appcompat.app.AppCompatActivity
import app.api.ApiService
import app.api.ApiService2
import app.dispatch.call
import app.model.LoginType
import app.model.User
import auth.LoginCallback

/**
 * Base of the sign-in providers' handlers (Google, Facebook), fields as R8 left them: the activity
 * [ʻ], the provider's login type [ʼ], the app's API runner [ʽ] and the callback [ʾ], which also
 * takes the app's answer as a callback.ResultCallback.
 */
abstract class LoginHandler(
    @JvmField val ʻ: AppCompatActivity,
    @JvmField val ʼ: LoginType,
    @JvmField val ʽ: ApiService2,
    @JvmField val ʾ: LoginCallback,
)

/** The app's user for a provider's Firebase ID token, from the login API ([request] names it). */
suspend fun ApiService2.fetchUser(request: suspend (ApiService) -> Any?): User = call(request) as User
