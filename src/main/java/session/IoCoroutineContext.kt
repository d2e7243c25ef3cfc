package session

/** The signed-in user's session under the name these callers import. */
typealias IoCoroutineContext = app.session.IoCoroutineContext
