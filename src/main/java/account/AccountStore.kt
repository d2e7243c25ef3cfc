package account

import app.model.User
import app.session.IoCoroutineContext

/** The signed-in user's account (IoCoroutineContext), as the prayer recording names it. */
object AccountStore {
    /** The signed-in user's id, or null. */
    @JvmStatic
    fun userId(): Long? = IoCoroutineContext.currentUserId()

    /** The signed-in user kept on this device, or null. */
    fun currentUser(): User? = IoCoroutineContext.userInfo

    /** Keeps [session], the signed-in user's session token, in the default store. */
    fun saveSession(session: String) {
        IoCoroutineContext.session = session
    }
}
