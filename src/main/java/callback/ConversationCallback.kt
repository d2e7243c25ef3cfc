package callback

/** An IM SDK callback resuming the waiting coroutine. */
typealias ConversationCallback = app.blessed.lambdas.ContinuationCallback
