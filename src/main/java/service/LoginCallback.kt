package service

import model.UserProfile

/** What the login page hears from its LoginService while a sign-in runs. */
interface LoginCallback {
    /** The app accepted the account; the page shows its spinner while it opens the session. */
    fun onLoginSucceeded()

    /** The user left the provider's sign-in, or a new attempt starts. */
    fun onLoginDismissed()

    fun onLoginFailed(e: Throwable?)

    /** The app's session for the signed-in user. */
    suspend fun onSessionReady(tokenData: UserProfile)
}
