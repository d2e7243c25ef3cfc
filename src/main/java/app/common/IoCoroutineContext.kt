package app.common

typealias IoCoroutineContext = app.session.IoCoroutineContext
