package app.prayer.ui3

import kotlinx.coroutines.CancellableContinuation

/**
 * A waiting upload's request callbacks: the first commit's [ResumeHandler] case [id] (1: the
 * file's URL resumes it, a failure resumes it with null).
 */
@Suppress("UNCHECKED_CAST")
fun UploadCallback(continuation: CancellableContinuation<String?>, id: Int) =
    ResumeHandler(continuation as CancellableContinuation<Any?>, id)
