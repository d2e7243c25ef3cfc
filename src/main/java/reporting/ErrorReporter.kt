package reporting

/** The messages module's repository, whose report logs a failure, under the name these callers import. */
typealias ErrorReporter = app.dispatch.DispatcherProvider
