package imcallback

/** The IM SDK callback that resumes a waiting coroutine, under the name the compiled IM calls use. */
typealias ContinuationCallback = app.blessed.lambdas.ContinuationCallback
