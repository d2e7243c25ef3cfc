package app.util2

typealias IoCoroutineContext = app.session.IoCoroutineContext
