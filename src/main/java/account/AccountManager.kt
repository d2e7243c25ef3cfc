package account

import app.session.IoCoroutineContext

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
}
