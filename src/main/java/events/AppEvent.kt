package events

/** An event handed to a listener that ignores it. */
typealias AppEvent = Any
