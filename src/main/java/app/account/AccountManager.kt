package app.account

import app.session.UserStore

/** The signed-in account, as the page view models ask for it. */
object AccountManager {
    /** The manager itself, under the name the room's follow-and-exit handler reads. */
    @JvmStatic
    val instance: AccountManager get() = this

    /** The signed-in user's id, null when nobody is signed in. */
    @JvmStatic
    fun getUserId(): Long? = UserStore.currentUserId()

    @JvmStatic
    fun isLoggedIn(): Boolean = UserStore.isReady()
}
