package dispatch

/** The messages module's repository under the name these callers import. */
typealias DispatcherProvider = app.dispatch.DispatcherProvider
