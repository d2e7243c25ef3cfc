package androidx.work

import androidx.work.impl.utils.futures.SettableFuture
import com.google.common.util.concurrent.ListenableFuture

/**
 * work-runtime's JobListenableFuture, which the served work-runtime no longer has: the future a
 * coroutine worker's foreground-info task completes by hand.
 */
class JobListenableFuture<R>(
    private val underlying: SettableFuture<R> = SettableFuture.create(),
) : ListenableFuture<R> by underlying {
    fun complete(result: R) {
        underlying.set(result)
    }
}
