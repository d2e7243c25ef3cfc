package app.reservation

/** A booking call's failure (the server's code with its cause) under the name the fellowship live page uses. */
typealias ChatViewModel2 = api.ApiError
