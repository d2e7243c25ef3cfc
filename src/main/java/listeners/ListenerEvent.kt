package listeners

/** An event handed to a listener that ignores it. */
typealias ListenerEvent = Any
