package account

import app.analytics2.PageRoute
import app.session.IoCoroutineContext
import model.UserProfile

/** The signed-in account, as the live room and profile code ask for it. */
object AccountManager {
    /** The signed-in user's id, null when nobody is signed in. */
    @JvmStatic
    fun userId(): Long? = IoCoroutineContext.currentUserId()

    /** The same id under the name the profile page uses. */
    @JvmStatic
    fun currentUserId(): Long? = IoCoroutineContext.currentUserId()

    @JvmStatic
    fun isLoggedIn(): Boolean = IoCoroutineContext.isReady()

    /** The signed-in user, null when nobody is signed in. */
    @JvmStatic
    fun currentUser(): app.model.User? = IoCoroutineContext.user.value

    /** Keeps the user of a sign-in from the login page (opened from [source]) as the signed-in one. */
    suspend fun onSignedIn(profile: UserProfile, @Suppress("UNUSED_PARAMETER") source: PageRoute?) {
        IoCoroutineContext.save(profile.user)
    }
}
