package app.rooms

import app.session.UserStore

/** The signed-in user, as the screens that reload for each user follow it. */
object IoCoroutineContext {
    val roomFlow get() = UserStore.user
}
