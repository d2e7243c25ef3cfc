package im

/** An IM SDK callback resuming the waiting coroutine. */
typealias ConversationDeleteCallback = app.blessed.lambdas.ContinuationCallback
