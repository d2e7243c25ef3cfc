package session

import app.session.IoCoroutineContext

/** The signed-in user's id, as the settings and blessing pages read it. */
object UserSession {
    fun currentUserId(): Long? = IoCoroutineContext.currentUserId()

    fun userId(): String? = currentUserId()?.toString()
}
