package app.rooms

import app.session.IoCoroutineContext as Session

/** The signed-in user, as the screens that reload for each user follow it. */
object IoCoroutineContext {
    val roomFlow get() = Session.user
}
