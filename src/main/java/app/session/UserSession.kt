package app.session

/** Whether a user is signed in, as the audience page's follow asks it. */
object UserSession {
    fun isLoggedIn(): Boolean = UserStore.isReady()
}
