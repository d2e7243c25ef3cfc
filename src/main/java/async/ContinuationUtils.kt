package async

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Resuming a waiting caller only while it still waits (a cancelled one is left alone). */
object ContinuationUtils {
    @JvmStatic
    fun <T> resumeSafely(continuation: CancellableContinuation<T>, value: T) {
        if (continuation.isActive) continuation.resume(value)
    }
}
