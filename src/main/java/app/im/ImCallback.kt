package app.im

/** The IM SDK call callback that resumes a waiting coroutine (Unit on success, ImException on failure). */
typealias ImCallback = app.blessed.lambdas.ImCallback
