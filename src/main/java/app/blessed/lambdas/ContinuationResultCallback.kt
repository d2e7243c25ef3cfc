package app.blessed.lambdas

/** An IM SDK callback resuming the waiting coroutine (see ContinuationCallback). */
typealias ContinuationResultCallback = ContinuationCallback
