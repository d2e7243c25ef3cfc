package app.session

typealias Session = IoCoroutineContext
