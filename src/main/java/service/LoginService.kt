package service

/**
 * Signs the user in on the login page (auth.LoginServiceImpl, found through the service table):
 * a provider's account first, then the app's own session, reported to the page's LoginCallback.
 */
interface LoginService {
    fun signInWithGoogle()

    fun signInWithFacebook()
}
