package app.io

import app.analytics2.PageRoute
import app.model.User

/** The signed-in session (app.session.UserStore) as the audience room uses it. */
object IoCoroutineContext {
    /** Keeps [user], who signed in from the room's [source] popup, as the signed-in user. */
    suspend fun joinChat(user: User, source: PageRoute) = app.session.UserStore.save(user)

    fun isLoggedIn(): Boolean = app.session.UserStore.isReady()
}
