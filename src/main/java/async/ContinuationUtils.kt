package async

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Continuation calls as the compiled tasks make them. */
object ContinuationUtils {
    /** Resumes [continuation] with [value] while the caller still waits; a cancelled caller is left alone. */
    fun <T> resumeSafely(continuation: CancellableContinuation<T>, value: T) {
        if (continuation.isActive) continuation.resume(value)
    }
}
