package account

import app.model.User
import app.session.UserStore

/** The signed-in user's account (UserStore), as the prayer recording names it. */
object AccountStore {
    /** The signed-in user's id, or null. */
    @JvmStatic
    fun userId(): Long? = UserStore.currentUserId()

    /** The signed-in user kept on this device, or null. */
    fun currentUser(): User? = UserStore.userInfo

    /** Keeps [session], the signed-in user's session token, in the default store. */
    fun saveSession(session: String) {
        UserStore.session = session
    }
}
