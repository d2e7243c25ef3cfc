package app.me.lifecycle

/** The lifecycle events' receiver of the me page (app.observers.ObserverSource under this name). */
typealias MeLifecycleState = app.observers.ObserverSource
