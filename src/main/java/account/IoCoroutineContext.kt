package account

typealias IoCoroutineContext = app.session.IoCoroutineContext
