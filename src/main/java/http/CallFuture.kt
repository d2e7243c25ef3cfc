package http

import java.util.concurrent.CompletableFuture

/** The future a call adapter returns for [call]; cancelling it cancels the call. */
class CallFuture<T>(private val call: HttpCall<*>) : CompletableFuture<T>() {
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        if (mayInterruptIfRunning) call.cancel()
        return super.cancel(mayInterruptIfRunning)
    }
}
