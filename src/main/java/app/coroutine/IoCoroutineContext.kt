package app.coroutine

typealias IoCoroutineContext = app.session.IoCoroutineContext
