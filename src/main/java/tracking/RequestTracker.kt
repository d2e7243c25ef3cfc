package tracking

/** Records the events of a chat request's update, in the order they happen. */
open class RequestTracker {
    val events = mutableListOf<Any>()

    fun track(event: Any) {
        events += event
    }
}

/** A request update for [uid]: [stage] 0 when sent, 1 when it succeeded. */
data class RequestEvent(val stage: Int, val uid: String, val isCancel: Boolean)

/** A request update that failed with [error]. */
data class RequestFailedEvent(val isCancel: Boolean, val error: Throwable, val stage: Int)
