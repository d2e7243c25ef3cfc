package session

import app.session.UserStore

/** The signed-in user's id, as the settings and blessing pages read it. */
object UserSession {
    fun currentUserId(): Long? = UserStore.currentUserId()

    fun userId(): String? = currentUserId()?.toString()
}
