package app.state

typealias IoCoroutineContext = app.session.IoCoroutineContext
