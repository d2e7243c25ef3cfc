package app.events

typealias IoCoroutineContext = app.session.IoCoroutineContext
