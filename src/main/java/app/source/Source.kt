package app.source

/** The lifecycle events' receiver of LambdaDispatcher's case 21 (app.observers.ObserverSource under this name). */
typealias Source = app.observers.ObserverSource
