package app.user

typealias IoCoroutineContext = app.session.IoCoroutineContext
