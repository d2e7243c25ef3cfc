package playback

/** Hands requests to the handler of its [session]. */
class RequestDispatcher(@JvmField val session: Session) {
    /** The current session: its [handler] takes the requests. */
    class Session(@JvmField val handler: Any?)
}
