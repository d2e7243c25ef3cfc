/*
 * Saves a logged-in user and starts the profile launcher. When forceLogout is set, it then opens
 * the login page with a TokenInvalid action that carries the token. It finally suspends for 300
 * ms.
 */
package app.api

import amen.blessed.app.base.router.LoginPageNavigation
import app.launch.ProfileLauncher
import app.model.User
import navigation.NavigationBuilder
import app.session.UserStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

class TokenInvalidHandler(
    private val token: String,
    private val forceLogout: Boolean
) {
    /** The compiled form's constructor: the completion (null) is not kept. */
    constructor(token: String, forceLogout: Boolean, completion: Continuation<*>?) : this(token, forceLogout)

    suspend fun invoke(loginUser: User) {
        UserStore.save(loginUser)
        ProfileLauncher.launch()

        if (forceLogout) {
            NavigationBuilder.get("LoginPage").navigate(
                LoginPageNavigation::class.java.getName(), LoginPageNavigation(null, LoginPageNavigation.Action.TokenInvalid(token))
            ).show()
        }

        // The caller resumes only after this pause ends.
        delay(300)
    }
}
