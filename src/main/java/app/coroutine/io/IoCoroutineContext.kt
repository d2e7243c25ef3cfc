package app.coroutine.io

/** The signed-in session (app.session.IoCoroutineContext), under the name the reminder loader imports. */
typealias IoCoroutineContext = app.session.IoCoroutineContext
