package conversation

/** An IM SDK callback resuming the waiting coroutine. */
typealias ConversationListCallback = app.blessed.lambdas.ContinuationCallback
