package coroutine

import kotlinx.coroutines.CancellableContinuation

/** Resumes with [result] unless the caller has already been resumed or cancelled. */
fun <T> CancellableContinuation<T>.resumeSafely(result: Result<T>) {
    if (isActive) resumeWith(result)
}
