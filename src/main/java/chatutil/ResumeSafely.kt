package chatutil

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Resumes with [value] unless the continuation was already resumed or cancelled. */
fun <T> CancellableContinuation<T>.resumeSafely(value: T) {
    if (isActive) resume(value)
}
