package im

/** An IM SDK callback resuming the waiting coroutine. */
typealias ContinuationCallback = app.blessed.lambdas.ContinuationCallback
