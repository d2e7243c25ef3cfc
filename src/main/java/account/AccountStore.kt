package account

import app.session.IoCoroutineContext

/** The signed-in user's account (IoCoroutineContext), as the prayer recording names it. */
object AccountStore {
    /** The signed-in user's id, or null. */
    @JvmStatic
    fun userId(): Long? = IoCoroutineContext.currentUserId()
}
