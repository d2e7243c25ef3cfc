package app.startup

typealias IoCoroutineContext = app.session.IoCoroutineContext
