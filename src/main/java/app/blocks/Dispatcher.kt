package app.blocks

/** The lifecycle events' receiver of LambdaDispatcher's case 20 (app.observers.ObserverSource under this name). */
typealias Dispatcher = app.observers.ObserverSource
