package playback

/** A request handed to a dispatcher's handler; [result] is what the handler answered. */
open class Request {
    @JvmField
    var result: Any? = null
}

/** A request whose handler is told about it (the handler gets null for other requests). */
open class TrackedRequest : Request()
