package handlers

/** Hands a request's data to its success callback, under the name the compiled callers import. */
typealias ResultHandler = app.coroutine.resume.NotificationBuilder
