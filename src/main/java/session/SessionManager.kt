package session

import kotlinx.coroutines.Job

/**
 * The signed-in user's session as the sign-in step ends the previous one (BlessingCoroutine2 case
 * 12): its listeners, whether it runs, and its job.
 */
object SessionManager {
    val callbacks = SessionCallbacks()

    var active = false

    var job: Job? = null
}

/** The session's listeners: [dispatch] hands an event to each. */
class SessionCallbacks {
    private val listeners = java.util.concurrent.CopyOnWriteArrayList<(Any?) -> Unit>()

    fun dispatch(event: Any?) = listeners.forEach { it(event) }
}
